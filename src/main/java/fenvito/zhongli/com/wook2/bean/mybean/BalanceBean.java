/*
 * Wraps a DataBean of four read-only amounts, balance, lockBalance, income and spending, all
 * Strings; the class serves two endpoints, so a given answer may fill only some of them and leave
 * the rest null.
 */
package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /Homepage/getBalance, GET transactionRecords/listSummary (see RequestService).
 */
public class BalanceBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String balance;
        private String lockBalance;
        private String income;
        private String spending;

        public String getBalance() {
            return balance;
        }

        public String getLockBalance() {
            return lockBalance;
        }

        public String getIncome() {
            return income;
        }

        public String getSpending() {
            return spending;
        }
    }
}
