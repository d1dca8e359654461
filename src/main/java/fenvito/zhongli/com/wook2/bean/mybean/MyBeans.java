package fenvito.zhongli.com.wook2.bean.mybean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /Homepage/getCity, GET /Homepage/message, GET /Homepage/saveCity, GET
 * /brokerageTask/ifDelete, GET /orderList/delete, GET /sysPushList/delete, GET /sysShare/save, GET
 * /transactionRecords/ifPay, GET /user/clearUroryaId, GET /user/weChatRe, GET Homepage/startImage,
 * POST /brokerageRemind/cancel, POST /brokerageRemind/insert, POST /brokerageTask/delete, POST
 * /brokerageTask/insert, POST /brokerageTask/update, POST /brokerageTask/updateStatus, POST
 * /brokerageTaskList/delete, POST /brokerageTaskList/insert, POST /brokerageTaskList/status, POST
 * /imkit/ifBlack, POST /orderCases/update, POST /orderList/update, POST /orderList/updateSecond,
 * POST /orderList/updateSecondStatus, POST /orderRent/updateRent, POST /qiniu/delete, POST
 * /sysFeedback/insert, POST /transactionRecords/ifPassword, POST
 * /transactionRecords/ifPayPassword, POST /transactionRecords/updatePayPassword, POST
 * /user/pushInfo, POST /withdrawal, POST questionList/update, POST sysToReport/insert (see
 * RequestService).
 */
public class MyBeans extends BaseModel {
    private String data;
    private String code;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }
}
