/*
 * One process-wide instance holds an OrderServing for the current Order and an OrderListener for
 * the id being followed. The two are set separately, and isOrderRunning reads only the listener's
 * id. All of these fields are volatile, so a value set on one thread is seen by reads on other
 * threads.
 */
package com.didi.sdk.business.api.serving;

/**
 * The order the driver serves, and the listener that follows it while it runs.
 */
public final class ServingProvider {

    public static final class Order {
        private final String orderId;

        public Order(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Valid means a non-null, non-empty id; for example, new Order("") is not valid.
         */
        public boolean isValid() {
            return orderId != null && !orderId.isEmpty();
        }
    }

    public static final class OrderServing {
        private volatile Order currentOrder;

        public Order getCurrentOrder() {
            return currentOrder;
        }

        public void setCurrentOrder(Order order) {
            currentOrder = order;
        }
    }

    public static final class OrderListener {
        private volatile String orderId;

        /** Follows the order again, as after the app was away. */
        public void restore(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }
    }

    private static final ServingProvider INSTANCE = new ServingProvider();

    private final OrderServing orderServing = new OrderServing();
    private final OrderListener orderListener = new OrderListener();

    private ServingProvider() {
    }

    public static ServingProvider getInstance() {
        return INSTANCE;
    }

    public OrderServing getOrderServing() {
        return orderServing;
    }

    public OrderListener getOrderListener() {
        return orderListener;
    }

    /** Whether the listener follows an order. */
    public boolean isOrderRunning() {
        // Only a null id counts as not running; unlike Order.isValid, an empty id still counts as
        // running.
        return orderListener.getOrderId() != null;
    }
}
