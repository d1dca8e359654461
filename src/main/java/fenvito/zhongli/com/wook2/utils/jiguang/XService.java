/*
 * Empty subclass of JPush's JCommonService that inherits everything and adds nothing.
 */
package fenvito.zhongli.com.wook2.utils.jiguang;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}
