package com.dalleto.superapp.commom.route;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.SdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every path the code opens through the router, once the router is set up after consent, reaches
 * the class its name and callers give: an activity the manifest declares, or a fragment the router
 * can make; the JSON service the injectors ask for is the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

    /** Path opened by the code, and the class it must reach. */
    private static final String[][] OPENED = {
            {"/common/CustomerActivity", "com.dalleto.superapp.commom.web.CustomerActivity"},
            {"/common/WebActivity", "com.dalleto.superapp.commom.web.WebActivity"},
            {"/common/WebActivityPrivacy", "com.dalleto.superapp.commom.web.WebPrivacyActivity"},
            {"/common/WebFragment", "com.dalleto.superapp.commom.web.frag.WebFragment"},
            {"/digital_key/DigitalKeyActivity", "com.dalleto.superapp.digitalkey.ui.DigitalKeyActivity"},
            {"/digital_key/KeyDetailActivity", "com.dalleto.superapp.digitalkey.ui.detail.KeyDetailActivity"},
            {"/discover/CityLocalFragment", "com.dalleto.superapp.discover.item.citylocal.CityLocalFragment"},
            {"/discover/InformationFragment", "com.dalleto.superapp.discover.item.information.InformationFragment"},
            {"/discover/PublishMomentActivity", "com.dalleto.superapp.discover.item.publish.PublishMomentActivity"},
            {"/discover/RecommendFragment", "com.dalleto.superapp.discover.item.recommend.RecommendFragment"},
            {"/home/MainActivity", "com.dalleto.superapp.home.main.MainActivity"},
            {"/mall/MallFragment", "com.dalleto.superapp.mall.MallFragment"},
            {"/new_retail/BlueActivity", "com.quarero.newRetail.blue.control.BlueControlActivity"},
            {"/new_retail/BluetoothAuthDetailActivity", "com.quarero.newRetail.blue.blue_auth_detail.BluetoothAuthDetailActivity"},
            {"/new_retail/BluetoothAuthorizationActivity", "com.quarero.newRetail.blue.blue_auth.BluetoothAuthorizationActivity"},
            {"/new_retail/BluetoothCarListActivity", "com.quarero.newRetail.blue.digital_key.BluetoothCarListActivity"},
            {"/new_retail/BluetoothDigitalKeyActivity", "com.quarero.newRetail.blue.digital_key.BluetoothDigitalKeyActivity"},
            {"/new_retail/BluetoothDigitalKeyFragment", "com.quarero.newRetail.blue.digital_key.fragment.BluetoothCarFragment"},
            {"/new_retail/BluetoothFindCarFragment", "com.quarero.newRetail.blue.digital_key.fragment.BluetoothFindCarFragment"},
            {"/new_retail/BluetoothSelectCarActivity", "com.quarero.newRetail.blue.blue_auth_selectcar.BluetoothSelectCarActivity"},
            {"/new_retail/LoginActivity", "com.quarero.newRetail.activity.LoginActivity"},
            {"/new_retail/NFCWriteActivity", "com.quarero.newRetail.blue.nfc_write.NFCWriteActivity"},
            {"/server/CommentsActivity", "com.example.server.item.news.CommentsActivity"},
            {"/server/NewsActivity", "com.example.server.item.news.NewsActivity"},
            {"/server/PointsActivity", "com.example.server.item.points.PointsActivity"},
            {"/user/CancelAccountActivity", "com.dalleto.superapp.user.cancel.CancelAccountActivity"},
            {"/user/FeedbackActivity", "com.dalleto.superapp.user.feedback.FeedbackActivity"},
            {"/user/FeedbackRecordActivity", "com.dalleto.superapp.user.feedback.record.FeedbackRecordActivity"},
            {"/user/ForgetLoginPasswordActivity", "com.dalleto.superapp.user.password.forget.login.ForgetLoginPasswordActivity"},
            {"/user/ForgetOperatePasswordActivity", "com.dalleto.superapp.user.password.forget.operate.ForgetOperatePasswordActivity"},
            {"/user/InputSmsCodeActivity", "com.dalleto.superapp.user.account.login.InputSmsCodeActivity"},
            {"/user/LoginActivity", "com.dalleto.superapp.user.account.login.debug.LoginActivity"},
            {"/user/MyCreditsActivity", "com.dalleto.superapp.user.credits.MyCreditsActivity"},
            {"/user/MyCreditsSpecificActivity", "com.dalleto.superapp.user.credits.MyCreditsSpecificActivity"},
            {"/user/PermissionSettingActivity", "com.dalleto.superapp.user.permission.PermissionSettingActivity"},
            {"/user/PersonInfoCollectActivity", "com.dalleto.superapp.user.setting.personcollect.PersonInfoCollectActivity"},
            {"/user/PersonInfoCollectQueryActivity", "com.dalleto.superapp.user.setting.query.PersonInfoCollectQueryActivity"},
            {"/user/RegisterActivity", "com.dalleto.superapp.user.account.register.RegisterActivity"},
            {"/user/SettingAccountBindActivity", "com.dalleto.superapp.user.setting.personal.SettingAccountBindActivity"},
            {"/user/SettingActivity", "com.dalleto.superapp.user.setting.SettingActivity"},
            {"/user/SettingNotifyMessageActivity", "com.dalleto.superapp.user.setting.personal.SettingNotifyMessageActivity"},
            {"/user/SettingPersonalActivity", "com.dalleto.superapp.user.setting.personal.SettingPersonalActivity"},
            {"/user/SmsLoginActivity", "com.dalleto.superapp.user.account.login.SmsLoginActivity"},
            {"/user/UserMineLoginFragment", "com.dalleto.superapp.user.index.UserMineLoginFragment"},
            {"/user/UserMineUnLoginFragment", "com.dalleto.superapp.user.index.UserMineUnLoginFragment"},
            {"/vehicle/ActivateBluetoothKeyActivity", "com.dalleto.superapp.vehicle.bluetoothkey.activate.ActivateBluetoothKeyActivity"},
            {"/vehicle/AddFunctionActivity", "com.dalleto.superapp.vehicle.all.add.AddFunctionActivity"},
            {"/vehicle/AddVehicleActivity", "com.dalleto.superapp.vehicle.manage.add.AddVehicleActivity"},
            {"/vehicle/AirConditionActivity", "com.dalleto.superapp.vehicle.ac.AirConditionActivity"},
            {"/vehicle/AllServiceFunctionActivity", "com.dalleto.superapp.vehicle.all.AllServiceFunctionActivity"},
            {"/vehicle/BluetoothKeyManageActivity", "com.dalleto.superapp.vehicle.bluetoothkey.BluetoothKeyManageActivity"},
            {"/vehicle/BookChargeActivity", "com.dalleto.superapp.vehicle.charge.BookChargeActivity"},
            {"/vehicle/BookTripFragment", "com.dalleto.superapp.vehicle.card.book.BookTripFragment"},
            {"/vehicle/BuyServiceActivity", "com.dalleto.superapp.vehicle.network.buy.BuyServiceActivity"},
            {"/vehicle/CustomFunctionActivity", "com.dalleto.superapp.vehicle.all.custom.CustomFunctionActivity"},
            {"/vehicle/ElectronicFenceFragment", "com.dalleto.superapp.vehicle.location.frags.bottom.fence.ElectronicFenceFragment"},
            {"/vehicle/KeyGrantManageActivity", "com.dalleto.superapp.vehicle.bluetoothkey.grant.manage.KeyGrantManageActivity"},
            {"/vehicle/KeyGrantShareActivity", "com.dalleto.superapp.vehicle.bluetoothkey.grant.share.KeyGrantShareActivity"},
            {"/vehicle/MyBookingActivity", "com.dalleto.superapp.vehicle.upgrade.book.MyBookingActivity"},
            {"/vehicle/MyOwnKeysFragment", "com.dalleto.superapp.vehicle.bluetoothkey.key.MyOwnKeysFragment"},
            {"/vehicle/MyServiceFragment", "com.dalleto.superapp.vehicle.card.service.MyServiceFragment"},
            {"/vehicle/MySharedKeysFragment", "com.dalleto.superapp.vehicle.bluetoothkey.key.MySharedKeysFragment"},
            {"/vehicle/NetworkServiceActivity", "com.dalleto.superapp.vehicle.network.NetworkServiceActivity"},
            {"/vehicle/NoVehicleMainActivity", "com.dalleto.superapp.vehicle.home.NoVehicleMainActivity"},
            {"/vehicle/OrderListFragment", "com.dalleto.superapp.vehicle.network.order.list.OrderListFragment"},
            {"/vehicle/PackageListFragment", "com.dalleto.superapp.vehicle.network.buy.list.PackageListFragment"},
            {"/vehicle/QueryOrderActivity", "com.dalleto.superapp.vehicle.network.order.QueryOrderActivity"},
            {"/vehicle/QuickFunctionFragment", "com.dalleto.superapp.vehicle.function.QuickFunctionFragment"},
            {"/vehicle/RemoteAuthorizeActivity", "com.dalleto.superapp.vehicle.auth.RemoteAuthorizeActivity"},
            {"/vehicle/ScanCodeActivity", "com.dalleto.superapp.vehicle.scan.ScanCodeActivity"},
            {"/vehicle/SearchHistoryFragment", "com.dalleto.superapp.vehicle.location.frags.history.SearchHistoryFragment"},
            {"/vehicle/SearchResultFragment", "com.dalleto.superapp.vehicle.location.frags.bottom.search.SearchResultFragment"},
            {"/vehicle/UpgradeActivity", "com.dalleto.superapp.vehicle.upgrade.UpgradeActivity"},
            {"/vehicle/UpgradeDetailActivity", "com.dalleto.superapp.vehicle.upgrade.detail.UpgradeDetailActivity"},
            {"/vehicle/UserPositionFragment", "com.dalleto.superapp.vehicle.location.frags.bottom.position.UserPositionFragment"},
            {"/vehicle/VehicleCarPhotosActivity", "com.dalleto.superapp.vehicle.photos.VehicleCarPhotosActivity"},
            {"/vehicle/VehicleConditionActivity", "com.dalleto.superapp.vehicle.condition.VehicleConditionActivity"},
            {"/vehicle/VehicleLocationActivity", "com.dalleto.superapp.vehicle.location.VehicleLocationActivity"},
            {"/vehicle/VehicleLocationFragment", "com.dalleto.superapp.vehicle.card.location.VehicleLocationFragment"},
            {"/vehicle/VehicleLocationSettingActivity", "com.dalleto.superapp.vehicle.location.setting.VehicleLocationSettingActivity"},
            {"/vehicle/VehicleMainFragment", "com.dalleto.superapp.vehicle.home.VehicleMainFragment"},
            {"/vehicle/VehicleManageActivity", "com.dalleto.superapp.vehicle.manage.VehicleManageActivity"},
            {"/vehicle/VehicleNoVehicleMainFragment", "com.dalleto.superapp.vehicle.home.NoVehicleMainFragment"},
            {"/vehicle/VehicleSettingActivity", "com.dalleto.superapp.vehicle.setting.VehicleSettingActivity"},
            {"/virtual/VirtualAirConditionActivity", "com.dalleto.superapp.vehicle.virtual.ac.VirtualAirConditionActivity"},
            {"/virtual/VirtualBookChargeActivity", "com.dalleto.superapp.vehicle.virtual.charge.VirtualBookChargeActivity"},
            {"/virtual/VirtualBookTripFragment", "com.dalleto.superapp.vehicle.virtual.card.book.VirtualBookTripFragment"},
            {"/virtual/VirtualExperienceActivity", "com.dalleto.superapp.vehicle.virtual.VirtualExperienceActivity"},
            {"/virtual/VirtualMyServiceFragment", "com.dalleto.superapp.vehicle.virtual.card.service.VirtualMyServiceFragment"},
            {"/virtual/VirtualQuickFunctionFragment", "com.dalleto.superapp.vehicle.virtual.function.VirtualQuickFunctionFragment"},
            {"/virtual/VirtualSearchHistoryFragment", "com.dalleto.superapp.vehicle.virtual.location.frags.history.VirtualSearchHistoryFragment"},
            {"/virtual/VirtualSearchResultFragment", "com.dalleto.superapp.vehicle.virtual.location.frags.bottom.search.VirtualSearchResultFragment"},
            {"/virtual/VirtualUserPositionFragment", "com.dalleto.superapp.vehicle.virtual.location.frags.bottom.position.VirtualUserPositionFragment"},
            {"/virtual/VirtualVehicleLocationActivity", "com.dalleto.superapp.vehicle.virtual.location.VirtualVehicleLocationActivity"},
            {"/virtual/VirtualVehicleLocationFragment", "com.dalleto.superapp.vehicle.virtual.card.location.VirtualVehicleLocationFragment"},
            {"/virtual/VirtualVehicleMainFragment", "com.dalleto.superapp.vehicle.virtual.home.VirtualVehicleMainFragment"},
    };

    @Test
    public void everyOpenedPathReachesItsClass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", true);
        SdkInitializer.initAllWithPrivacyCompliance(app);

        List<String> wrong = new ArrayList<>();
        for (String[] route : OPENED) {
            String path = route[0];
            Postcard postcard = ARouter.getInstance().build(path);
            try {
                LogisticsCenter.completion(postcard);
            } catch (RuntimeException noRoute) {
                wrong.add(path + ": not registered");
                continue;
            }
            if (!route[1].equals(postcard.getDestination().getName())) {
                wrong.add(path + ": reaches " + postcard.getDestination().getName());
            } else if (postcard.getType() == RouteType.ACTIVITY) {
                try {
                    app.getPackageManager().getActivityInfo(new ComponentName(app, route[1]), 0);
                } catch (PackageManager.NameNotFoundException undeclared) {
                    wrong.add(path + ": activity not in the manifest");
                }
            } else if (postcard.getType() == RouteType.FRAGMENT) {
                Object page = ARouter.getInstance().build(path).navigation();
                if (!(page instanceof Fragment)) {
                    wrong.add(path + ": gives " + page);
                }
            } else {
                wrong.add(path + ": is a " + postcard.getType());
            }
        }
        assertTrue(String.join("\n", wrong), wrong.isEmpty());
        assertTrue(ARouter.getInstance().navigation(SerializationService.class) instanceof JsonServiceImpl);
    }
}
