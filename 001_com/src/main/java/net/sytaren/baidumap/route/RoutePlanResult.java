/*
 * Holds the state of one route-planning request: its start and end nodes, what triggered it, a
 * numeric state and an error reason.
 */
package net.sytaren.baidumap.route;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.common.base.MainApplication;

public class RoutePlanResult {

    // 算路结果状态.
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteState {}

    // 路线类型。
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteType {}
    public static final int NAVI_ROUTE_TYPE_DEFAULT = 0;  // 默认.
    public static final int NAVI_ROUTE_TYPE_SPEECH  = 2001;  // 语音触发算路.
    public static final int NAVI_ROUTE_TYPE_AUTO    = 2002;  // 自动算路.

    /**
     * MSG_NAVI_ROUTE_PLAN_CANCELED shares the value 0 with routeState's initial value, so the two
     * cannot be told apart.
     */
    public static final int MSG_NAVI_ROUTE_PLAN_CANCELED   = 0;
    public static final int MSG_NAVI_ROUTE_PLAN_START      = 1001;
    public static final int MSG_NAVI_ROUTE_PLAN_SUCCESS    = 1002;
    public static final int MSG_NAVI_ROUTE_PLAN_FAILED     = 1003;
    public static final int MSG_NAVI_ROUTE_PLAN_TO_NAVI    = 8000;

    // 算路.
    public int routeState = 0;
    public int routeType = NAVI_ROUTE_TYPE_DEFAULT;
    public BNRoutePlanNode startNode;
    public BNRoutePlanNode endNode;
    private BNRoutePlanInfos routePlanInfo;
    /**
     * Left null until assigned; it does not default to NO_ERROR.
     */
    public  ERROR error;

    public enum ERROR {
        /**
         * NO_ERROR, NETWORK_ERROR and NODE_ERROR all carry code 0, so getErrorCode cannot separate
         * them; compare the constants themselves instead.
         */
        NO_ERROR(0, ""),
        /**
         * Descriptions are looked up once, when the enum class is first initialized, so the
         * application instance must exist by then and the text keeps the language active at that
         * moment.
         */
        NETWORK_ERROR(0, MainApplication.getInstance().getString(R.string.map_sdk_no_network)),
        NODE_ERROR(0, MainApplication.getInstance().getString(R.string.ec_route_error_node)),
        INTERNAL_ERROR(1, MainApplication.getInstance().getString(R.string.ec_route_error));

        private final int errorCode;
        private final String description;

        ERROR(int errorCode, String description) {
            this.errorCode = errorCode;
            this.description = description;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getDescription() {
            return description;
        }
    }
}
