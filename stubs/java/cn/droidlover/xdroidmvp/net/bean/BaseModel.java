package cn.droidlover.xdroidmvp.net.bean;

/**
 * Stand-in for XDroidMvp's response base class: the envelope every answer of the backend carries.
 * Beans that answer a request extend it and add their own {@code data}, and a {@code code} where
 * their callers read one, with the type the callers expect.
 */
public class BaseModel {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
