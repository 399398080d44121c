// Stands in for RongCloud IMLib's HistoryMessageOption (a hosted IM service, not rebuilt): which page of history to fetch.
package io.rong.imlib.model;

/**
 * DESCEND pages backwards from dataTime (0 = from the newest), ASCEND forwards from it.
 */
public class HistoryMessageOption {
    public enum PullOrder {
        DESCEND, ASCEND
    }

    private int count = 20;
    private PullOrder order = PullOrder.DESCEND;
    private long dataTime;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PullOrder getOrder() {
        return order;
    }

    public void setOrder(PullOrder order) {
        this.order = order;
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }
}
