package fenvito.zhongli.com.wook2.bean.mybean;

public class MessageBean {
    private String orderId;
    private String id;
    private String type;
    private String taskType;

    public String getOrderId() {
        return orderId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskType() {
        return taskType;
    }
}
