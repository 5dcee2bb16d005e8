/*
 * Describes one order as a set of getters, joining IMServiceProvider.OrderInfo and
 * OrderServiceProvider.Order so one object can be passed to code expecting either type. Callers
 * read identifiers, status flags, start and end points, a point list and participant ids, and
 * every value comes from the implementing class since no method here takes arguments.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface OrderService extends IMServiceProvider.OrderInfo, OrderServiceProvider.Order {

    int TYPE_STANDARD = 0;
    int TYPE_CARPOOL = 1;
    /**
     * Shares the value 1 with OrderModes.MODE_SINGLE.
     */
    int MODE_DEFAULT = 1;

    /**
     * Redeclared from a parent interface, so its signature must stay identical to that
     * declaration.
     */
    @Override
    int getProductId();

    @Override
    int getBusinessId();

    boolean isOffline();

    boolean isInService();

    boolean isFinishing();

    boolean isCompleted();

    boolean isRefundable();

    boolean isPreFinished();

    boolean isCarpool();

    boolean isMultiStop();

    boolean isNeedPayment();

    boolean isWaitingForPay();

    boolean isOrderPaid();

    boolean isTripStarted();

    boolean isCancelAllowed();

    boolean isDriverArrived();

    boolean isAddressChanged();

    boolean isEvaluated();

    boolean isPassengerCanceled();

    boolean isRedirected();

    boolean isDispatched();

    boolean isSharing();

    int getOrderStatus();

    String getOrderId();

    int getServiceType();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    List<MapServiceProvider.Poi> getPoiList();

    String getPassengerId();

    String getDriverId();

}
