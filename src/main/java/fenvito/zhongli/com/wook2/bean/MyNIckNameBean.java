package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

/**
 * Answer of GET /Homepage/updateMy, GET /afterSales/delete, GET /orderList/getCity, GET
 * /questionList/pushTask, GET /recruitmentResume/delete, GET Firstpage/getCircleFriendsNums, GET
 * brokerageTaskList/getListId, GET imkit/sendMessage, GET recruitmentCollection/delete, GET
 * recruitmentList/delete, GET recruitmentRecruitments/delete, GET
 * recruitmentRecruitments/updateStatus, GET recruitmentResume/updateStatus, GET
 * recruitmentUser/generate, GET yuancangUseraddress/setDefault, POST /Homepage/updateUserType,
 * POST /maintenanceList/delete, POST /maintenanceOrder/delete, POST
 * /recruitmentRecruitments/insert, POST /recruitmentResume/insert, POST /recruitmentResume/update,
 * POST /sysComment/delete, POST /sysReply/delete, POST /user/updateMyRealName, POST
 * afterSales/insert, POST afterSales/update, POST maintenanceEvaluation/insert, POST
 * maintenanceList/confirmExceptional, POST maintenanceList/insert, POST maintenanceList/toApply,
 * POST maintenanceList/updateStatus, POST maintenanceOrder/insert, POST maintenanceOrder/update,
 * POST maintenanceOrder/updateSend, POST maintenanceOrder/updateStatus, POST
 * maintenanceResume/insert, POST maintenanceResume/insetMaintenanceLabel, POST
 * maintenanceResume/update, POST orderBrand/delete, POST orderBrand/insert, POST
 * orderBrand/update, POST questionList/delete, POST questionList/updateStaus, POST
 * recruitmentCollection/insert, POST recruitmentList/insert, POST recruitmentList/update, POST
 * recruitmentRecruitments/update, POST recruitmentUser/update, POST yuancangUseraddress/delete,
 * POST yuancangUseraddress/insert, POST yuancangUseraddress/update (see RequestService).
 */
public class MyNIckNameBean extends BaseModel {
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
