package com.peltelin.driver.order_serving.serving.ordercache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the app keeps in memory about the orders it serves.
 */
public final class OrderCache {

    private static final OrderCache INSTANCE = new OrderCache();

    private final Map<String, String> records = new ConcurrentHashMap<>();
    private final Map<String, String> orderData = new ConcurrentHashMap<>();

    private OrderCache() {
    }

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    /** Keeps the order's recording id; a null order id or record id keeps nothing. */
    public void saveRecord(String orderId, String recordId) {
        if (orderId != null && recordId != null) {
            records.put(orderId, recordId);
        }
    }

    public String getRecord(String orderId) {
        return records.get(orderId);
    }

    /** Keeps the order's latest charge data (plutus data) as its fee push gave it. */
    public void saveOrderData(String orderId, String data) {
        orderData.put(orderId, data);
    }

    public String getOrderData(String orderId) {
        return orderData.get(orderId);
    }
}
