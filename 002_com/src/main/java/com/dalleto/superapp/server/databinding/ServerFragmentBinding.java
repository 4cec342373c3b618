/*
 * Wraps the server_fragment layout in one object with a typed, final field for each child view the
 * code looks up, so callers reach those views without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up every child by id, in a fixed
 * order, and builds the binding only if all of them are found. Otherwise it throws with the
 * resource name of the first id that could not be found. bind also casts the root to LinearLayout,
 * so the layout's top element must be one.
 */
package com.dalleto.superapp.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.server.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds the views as public final fields, so the set of views cannot change after construction.
 * Through the ViewBinding interface, getRoot returns the top view of the tree.
 */
public final class ServerFragmentBinding implements ViewBinding {
	/**
	 * The same view object that bind received, cast to LinearLayout; getRoot returns it unchanged.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The NonNull marks on these fields hold because the only constructor is private and bind
	 * calls it only after every lookup has returned a non-null view.
	 */
	@NonNull
	public final ImageView afterSalesServerImg;

	@NonNull
	public final LinearLayout afterSalesServerLayout;

	@NonNull
	public final TextView afterSalesServerTitle;

	@NonNull
	public final LinearLayout allShops;

	@NonNull
	public final ImageView arrow;

	/**
	 * btnBookDrive and maintenance are typed as Button, so the views under btn_book_drive and
	 * maintenance must be Buttons or subclasses. Otherwise the typed assignment in bind fails with
	 * a ClassCastException rather than the missing-view error.
	 */
	@NonNull
	public final Button btnBookDrive;

	/**
	 * RadiusImageView comes from the XUI library. The views under btn_message, btn_phone and
	 * consultant_user_head must be that class or a subclass, or the assignment in bind throws
	 * ClassCastException.
	 */
	@NonNull
	public final RadiusImageView btnMessage;

	@NonNull
	public final RadiusImageView btnPhone;

	@NonNull
	public final TextView buyCarGuide;

	@NonNull
	public final LinearLayout buyCarGuideLayout;

	@NonNull
	public final ImageView buyCarRightsImg;

	@NonNull
	public final TextView buyCarRightsServer;

	@NonNull
	public final LinearLayout buyCarRightsServerLayout;

	@NonNull
	public final TextView consultantTitle;

	@NonNull
	public final TextView consultantUserDesc;

	@NonNull
	public final RadiusImageView consultantUserHead;

	@NonNull
	public final TextView consultantUserName;

	@NonNull
	public final ImageView electronicInstructions;

	@NonNull
	public final RelativeLayout electronicInstructionsLayout;

	@NonNull
	public final TextView electronicInstructionsPicture;

	@NonNull
	public final ImageView fwSh;

	@NonNull
	public final RelativeLayout fwShLayout;

	@NonNull
	public final TextView fwShPicture;

	@NonNull
	public final LinearLayout incomeCalculator;

	@NonNull
	public final RelativeLayout kfLayout;

	@NonNull
	public final Button maintenance;

	@NonNull
	public final LinearLayout myDecoration;

	@NonNull
	public final ImageView myJz;

	@NonNull
	public final RelativeLayout myJzLayout;

	@NonNull
	public final TextView myJzPicture;

	@NonNull
	public final ImageView news;

	/**
	 * The one FrameLayout among the fields; changing its element type in the layout means changing
	 * this field, the constructor parameter and the local variable in bind together.
	 */
	@NonNull
	public final FrameLayout newsLayout;

	@NonNull
	public final LinearLayout noOwnerLayout;

	@NonNull
	public final LinearLayout noOwnerServerLayout;

	@NonNull
	public final TextView orderCar;

	@NonNull
	public final LinearLayout orderGuide;

	@NonNull
	public final LinearLayout ownerAllShops;

	@NonNull
	public final LinearLayout ownerLayout;

	@NonNull
	public final LinearLayout paramsConfiguration;

	/**
	 * A RecyclerView found under rv_car_model; nothing here sets its adapter or layout manager, so
	 * it stays empty until other code supplies them.
	 */
	@NonNull
	public final RecyclerView rvCarModel;

	/**
	 * Comes from an id spelled in camelCase, unlike the snake_case ids of the other fields; the
	 * lookup in bind uses that exact spelling.
	 */
	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final ImageView serverDirect;

	@NonNull
	public final TextView serverStoreLocation;

	@NonNull
	public final TextView serverStoreName;

	@NonNull
	public final TextView storeLocation;

	@NonNull
	public final TextView storeName;

	/**
	 * SmartRefreshLayout is the refresh container from the scwang smart refresh library. Like
	 * every other field, it is required to be present under swipe_refresh.
	 */
	@NonNull
	public final SmartRefreshLayout swipeRefresh;

	@NonNull
	public final RelativeLayout testDriveCar;

	@NonNull
	public final TextView testDriveCarTime;

	@NonNull
	public final TextView testDriveCarType;

	@NonNull
	public final LinearLayout titleLayout;

	@NonNull
	public final TextView userBookCarDrive;

	@NonNull
	public final LinearLayout userBookCarDriveLayout;

	@NonNull
	public final ImageView userBookCarImg;

	@NonNull
	public final ImageView yjJy;

	@NonNull
	public final RelativeLayout yjJyLayout;

	@NonNull
	public final TextView yjJyPicture;

	/**
	 * Private, so bind is the only way to get an instance. Many parameters share a type (TextView,
	 * ImageView, LinearLayout), so swapping two of them at the call in bind would still compile
	 * but wire the wrong views to the fields. The argument order there must match this list
	 * exactly.
	 */
	private ServerFragmentBinding(@NonNull LinearLayout rootView,
			@NonNull ImageView afterSalesServerImg,
			@NonNull LinearLayout afterSalesServerLayout,
			@NonNull TextView afterSalesServerTitle,
			@NonNull LinearLayout allShops,
			@NonNull ImageView arrow,
			@NonNull Button btnBookDrive,
			@NonNull RadiusImageView btnMessage,
			@NonNull RadiusImageView btnPhone,
			@NonNull TextView buyCarGuide,
			@NonNull LinearLayout buyCarGuideLayout,
			@NonNull ImageView buyCarRightsImg,
			@NonNull TextView buyCarRightsServer,
			@NonNull LinearLayout buyCarRightsServerLayout,
			@NonNull TextView consultantTitle,
			@NonNull TextView consultantUserDesc,
			@NonNull RadiusImageView consultantUserHead,
			@NonNull TextView consultantUserName,
			@NonNull ImageView electronicInstructions,
			@NonNull RelativeLayout electronicInstructionsLayout,
			@NonNull TextView electronicInstructionsPicture,
			@NonNull ImageView fwSh,
			@NonNull RelativeLayout fwShLayout,
			@NonNull TextView fwShPicture,
			@NonNull LinearLayout incomeCalculator,
			@NonNull RelativeLayout kfLayout,
			@NonNull Button maintenance,
			@NonNull LinearLayout myDecoration,
			@NonNull ImageView myJz,
			@NonNull RelativeLayout myJzLayout,
			@NonNull TextView myJzPicture,
			@NonNull ImageView news,
			@NonNull FrameLayout newsLayout,
			@NonNull LinearLayout noOwnerLayout,
			@NonNull LinearLayout noOwnerServerLayout,
			@NonNull TextView orderCar,
			@NonNull LinearLayout orderGuide,
			@NonNull LinearLayout ownerAllShops,
			@NonNull LinearLayout ownerLayout,
			@NonNull LinearLayout paramsConfiguration,
			@NonNull RecyclerView rvCarModel,
			@NonNull NestedScrollView scrollView,
			@NonNull ImageView serverDirect,
			@NonNull TextView serverStoreLocation,
			@NonNull TextView serverStoreName,
			@NonNull TextView storeLocation,
			@NonNull TextView storeName,
			@NonNull SmartRefreshLayout swipeRefresh,
			@NonNull RelativeLayout testDriveCar,
			@NonNull TextView testDriveCarTime,
			@NonNull TextView testDriveCarType,
			@NonNull LinearLayout titleLayout,
			@NonNull TextView userBookCarDrive,
			@NonNull LinearLayout userBookCarDriveLayout,
			@NonNull ImageView userBookCarImg,
			@NonNull ImageView yjJy,
			@NonNull RelativeLayout yjJyLayout,
			@NonNull TextView yjJyPicture) {
		// Plain reference copies; the binding keeps the same view objects that bind found and
		// creates no views itself.
		this.rootView = rootView;
		this.afterSalesServerImg = afterSalesServerImg;
		this.afterSalesServerLayout = afterSalesServerLayout;
		this.afterSalesServerTitle = afterSalesServerTitle;
		this.allShops = allShops;
		this.arrow = arrow;
		this.btnBookDrive = btnBookDrive;
		this.btnMessage = btnMessage;
		this.btnPhone = btnPhone;
		this.buyCarGuide = buyCarGuide;
		this.buyCarGuideLayout = buyCarGuideLayout;
		this.buyCarRightsImg = buyCarRightsImg;
		this.buyCarRightsServer = buyCarRightsServer;
		this.buyCarRightsServerLayout = buyCarRightsServerLayout;
		this.consultantTitle = consultantTitle;
		this.consultantUserDesc = consultantUserDesc;
		this.consultantUserHead = consultantUserHead;
		this.consultantUserName = consultantUserName;
		this.electronicInstructions = electronicInstructions;
		this.electronicInstructionsLayout = electronicInstructionsLayout;
		this.electronicInstructionsPicture = electronicInstructionsPicture;
		this.fwSh = fwSh;
		this.fwShLayout = fwShLayout;
		this.fwShPicture = fwShPicture;
		this.incomeCalculator = incomeCalculator;
		this.kfLayout = kfLayout;
		this.maintenance = maintenance;
		this.myDecoration = myDecoration;
		this.myJz = myJz;
		this.myJzLayout = myJzLayout;
		this.myJzPicture = myJzPicture;
		this.news = news;
		this.newsLayout = newsLayout;
		this.noOwnerLayout = noOwnerLayout;
		this.noOwnerServerLayout = noOwnerServerLayout;
		this.orderCar = orderCar;
		this.orderGuide = orderGuide;
		this.ownerAllShops = ownerAllShops;
		this.ownerLayout = ownerLayout;
		this.paramsConfiguration = paramsConfiguration;
		this.rvCarModel = rvCarModel;
		this.scrollView = scrollView;
		this.serverDirect = serverDirect;
		this.serverStoreLocation = serverStoreLocation;
		this.serverStoreName = serverStoreName;
		this.storeLocation = storeLocation;
		this.storeName = storeName;
		this.swipeRefresh = swipeRefresh;
		this.testDriveCar = testDriveCar;
		this.testDriveCarTime = testDriveCarTime;
		this.testDriveCarType = testDriveCarType;
		this.titleLayout = titleLayout;
		this.userBookCarDrive = userBookCarDrive;
		this.userBookCarDriveLayout = userBookCarDriveLayout;
		this.userBookCarImg = userBookCarImg;
		this.yjJy = yjJy;
		this.yjJyLayout = yjJyLayout;
		this.yjJyPicture = yjJyPicture;
	}

	/**
	 * Fulfils ViewBinding. The return type is narrowed to LinearLayout, which matches the cast
	 * done in bind.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the root held since construction; repeated calls give the same object.
		return rootView;
	}

	/**
	 * Convenience form that passes a null parent and false. With no parent, LayoutInflater cannot
	 * build layout params for the root, so any layout_ attributes on the root element go unused
	 * until the caller adds the view somewhere.
	 */
	@NonNull
	public static ServerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the three-argument form, so the bind checks and failure behaviour are the
		// same for both.
		return inflate(inflater, null, false);
	}

	/**
	 * When attachToParent is true, parent must be non-null, because the code calls parent.addView
	 * on it; the Nullable mark only covers the false case.
	 */
	@NonNull
	public static ServerFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passes false to LayoutInflater even when the caller asked to attach. LayoutInflater then
		// returns the inflated root itself, not the parent, which is what bind needs. The parent
		// is still passed so the root gets layout params suited to it.
		View root = inflater.inflate(R.layout.server_fragment, parent, false);
		if (attachToParent) {
			// Attaches by hand after inflation, so the root is added to parent with the layout
			// params built during inflation.
			parent.addView(root);
		}
		// Binds the inflated root, not the parent, so the lookups search only the newly inflated
		// tree.
		return bind(root);
	}

	/**
	 * Accepts a root that was already inflated elsewhere. It checks each required id with
	 * ViewBindings.findChildViewById, which searches the root's descendants rather than the root
	 * itself. The result is a fully populated binding or an exception; it never returns null.
	 */
	@NonNull
	public static ServerFragmentBinding bind(@NonNull View rootView) {
		// Declared outside the labelled block so that, after a break, it still holds the id whose
		// lookup just failed, for use in the error message.
		int id;
		// Each failed lookup breaks out of this block and skips the return, landing at the error
		// code below. Reaching the end of the block means all lookups succeeded.
		missingId: {
			// Lookups run in the order of the fields, which is alphabetical by field name, and
			// stop at the first miss. For example, if both no_owner_layout and yj_jy were absent,
			// the exception would name no_owner_layout and yj_jy would never be checked.
			id = R.id.after_sales_server_img;
			// findChildViewById is generic, so the cast to ImageView happens on this assignment. A
			// view of another class under this id fails here with ClassCastException, not with the
			// missing-view error.
			ImageView afterSalesServerImg = ViewBindings.findChildViewById(rootView, id);
			if (afterSalesServerImg == null) {
				break missingId;
			}

			id = R.id.after_sales_server_layout;
			LinearLayout afterSalesServerLayout = ViewBindings.findChildViewById(rootView, id);
			if (afterSalesServerLayout == null) {
				break missingId;
			}

			id = R.id.after_sales_server_title;
			TextView afterSalesServerTitle = ViewBindings.findChildViewById(rootView, id);
			if (afterSalesServerTitle == null) {
				break missingId;
			}

			id = R.id.all_shops;
			LinearLayout allShops = ViewBindings.findChildViewById(rootView, id);
			if (allShops == null) {
				break missingId;
			}

			id = R.id.arrow;
			ImageView arrow = ViewBindings.findChildViewById(rootView, id);
			if (arrow == null) {
				break missingId;
			}

			id = R.id.btn_book_drive;
			Button btnBookDrive = ViewBindings.findChildViewById(rootView, id);
			if (btnBookDrive == null) {
				break missingId;
			}

			id = R.id.btn_message;
			RadiusImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
			if (btnMessage == null) {
				break missingId;
			}

			id = R.id.btn_phone;
			RadiusImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
			if (btnPhone == null) {
				break missingId;
			}

			id = R.id.buy_car_guide;
			TextView buyCarGuide = ViewBindings.findChildViewById(rootView, id);
			if (buyCarGuide == null) {
				break missingId;
			}

			id = R.id.buy_car_guide_layout;
			LinearLayout buyCarGuideLayout = ViewBindings.findChildViewById(rootView, id);
			if (buyCarGuideLayout == null) {
				break missingId;
			}

			id = R.id.buy_car_rights_img;
			ImageView buyCarRightsImg = ViewBindings.findChildViewById(rootView, id);
			if (buyCarRightsImg == null) {
				break missingId;
			}

			id = R.id.buy_car_rights_server;
			TextView buyCarRightsServer = ViewBindings.findChildViewById(rootView, id);
			if (buyCarRightsServer == null) {
				break missingId;
			}

			id = R.id.buy_car_rights_server_layout;
			LinearLayout buyCarRightsServerLayout = ViewBindings.findChildViewById(rootView, id);
			if (buyCarRightsServerLayout == null) {
				break missingId;
			}

			id = R.id.consultant_title;
			TextView consultantTitle = ViewBindings.findChildViewById(rootView, id);
			if (consultantTitle == null) {
				break missingId;
			}

			id = R.id.consultant_user_desc;
			TextView consultantUserDesc = ViewBindings.findChildViewById(rootView, id);
			if (consultantUserDesc == null) {
				break missingId;
			}

			id = R.id.consultant_user_head;
			RadiusImageView consultantUserHead = ViewBindings.findChildViewById(rootView, id);
			if (consultantUserHead == null) {
				break missingId;
			}

			id = R.id.consultant_user_name;
			TextView consultantUserName = ViewBindings.findChildViewById(rootView, id);
			if (consultantUserName == null) {
				break missingId;
			}

			id = R.id.electronic_instructions;
			ImageView electronicInstructions = ViewBindings.findChildViewById(rootView, id);
			if (electronicInstructions == null) {
				break missingId;
			}

			id = R.id.electronic_instructions_layout;
			RelativeLayout electronicInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
			if (electronicInstructionsLayout == null) {
				break missingId;
			}

			id = R.id.electronic_instructions_picture;
			TextView electronicInstructionsPicture = ViewBindings.findChildViewById(rootView, id);
			if (electronicInstructionsPicture == null) {
				break missingId;
			}

			id = R.id.fw_sh;
			ImageView fwSh = ViewBindings.findChildViewById(rootView, id);
			if (fwSh == null) {
				break missingId;
			}

			id = R.id.fw_sh_layout;
			RelativeLayout fwShLayout = ViewBindings.findChildViewById(rootView, id);
			if (fwShLayout == null) {
				break missingId;
			}

			id = R.id.fw_sh_picture;
			TextView fwShPicture = ViewBindings.findChildViewById(rootView, id);
			if (fwShPicture == null) {
				break missingId;
			}

			id = R.id.income_calculator;
			LinearLayout incomeCalculator = ViewBindings.findChildViewById(rootView, id);
			if (incomeCalculator == null) {
				break missingId;
			}

			// kf_layout, like the other RelativeLayout ids, must be a RelativeLayout or subclass
			// for this typed assignment to pass.
			id = R.id.kf_layout;
			RelativeLayout kfLayout = ViewBindings.findChildViewById(rootView, id);
			if (kfLayout == null) {
				break missingId;
			}

			id = R.id.maintenance;
			Button maintenance = ViewBindings.findChildViewById(rootView, id);
			if (maintenance == null) {
				break missingId;
			}

			id = R.id.my_decoration;
			LinearLayout myDecoration = ViewBindings.findChildViewById(rootView, id);
			if (myDecoration == null) {
				break missingId;
			}

			id = R.id.my_jz;
			ImageView myJz = ViewBindings.findChildViewById(rootView, id);
			if (myJz == null) {
				break missingId;
			}

			id = R.id.my_jz_layout;
			RelativeLayout myJzLayout = ViewBindings.findChildViewById(rootView, id);
			if (myJzLayout == null) {
				break missingId;
			}

			id = R.id.my_jz_picture;
			TextView myJzPicture = ViewBindings.findChildViewById(rootView, id);
			if (myJzPicture == null) {
				break missingId;
			}

			id = R.id.news;
			ImageView news = ViewBindings.findChildViewById(rootView, id);
			if (news == null) {
				break missingId;
			}

			id = R.id.news_layout;
			FrameLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
			if (newsLayout == null) {
				break missingId;
			}

			id = R.id.no_owner_layout;
			LinearLayout noOwnerLayout = ViewBindings.findChildViewById(rootView, id);
			if (noOwnerLayout == null) {
				break missingId;
			}

			id = R.id.no_owner_server_layout;
			LinearLayout noOwnerServerLayout = ViewBindings.findChildViewById(rootView, id);
			if (noOwnerServerLayout == null) {
				break missingId;
			}

			id = R.id.order_car;
			TextView orderCar = ViewBindings.findChildViewById(rootView, id);
			if (orderCar == null) {
				break missingId;
			}

			id = R.id.order_guide;
			LinearLayout orderGuide = ViewBindings.findChildViewById(rootView, id);
			if (orderGuide == null) {
				break missingId;
			}

			id = R.id.owner_all_shops;
			LinearLayout ownerAllShops = ViewBindings.findChildViewById(rootView, id);
			if (ownerAllShops == null) {
				break missingId;
			}

			id = R.id.owner_layout;
			LinearLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
			if (ownerLayout == null) {
				break missingId;
			}

			id = R.id.params_configuration;
			LinearLayout paramsConfiguration = ViewBindings.findChildViewById(rootView, id);
			if (paramsConfiguration == null) {
				break missingId;
			}

			// The RecyclerView lookup works the same way as the others; an absent rv_car_model
			// stops binding just like any other missing view.
			id = R.id.rv_car_model;
			RecyclerView rvCarModel = ViewBindings.findChildViewById(rootView, id);
			if (rvCarModel == null) {
				break missingId;
			}

			// The resource id keeps the camelCase name scrollView, so renaming it in the layout
			// also changes the generated R field used here.
			id = R.id.scrollView;
			NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = R.id.server_direct;
			ImageView serverDirect = ViewBindings.findChildViewById(rootView, id);
			if (serverDirect == null) {
				break missingId;
			}

			id = R.id.server_store_location;
			TextView serverStoreLocation = ViewBindings.findChildViewById(rootView, id);
			if (serverStoreLocation == null) {
				break missingId;
			}

			id = R.id.server_store_name;
			TextView serverStoreName = ViewBindings.findChildViewById(rootView, id);
			if (serverStoreName == null) {
				break missingId;
			}

			id = R.id.store_location;
			TextView storeLocation = ViewBindings.findChildViewById(rootView, id);
			if (storeLocation == null) {
				break missingId;
			}

			id = R.id.store_name;
			TextView storeName = ViewBindings.findChildViewById(rootView, id);
			if (storeName == null) {
				break missingId;
			}

			// swipe_refresh is searched for below the root, so the refresh layout can be nested
			// anywhere under it.
			id = R.id.swipe_refresh;
			SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
			if (swipeRefresh == null) {
				break missingId;
			}

			id = R.id.test_drive_car;
			RelativeLayout testDriveCar = ViewBindings.findChildViewById(rootView, id);
			if (testDriveCar == null) {
				break missingId;
			}

			id = R.id.test_drive_car_time;
			TextView testDriveCarTime = ViewBindings.findChildViewById(rootView, id);
			if (testDriveCarTime == null) {
				break missingId;
			}

			id = R.id.test_drive_car_type;
			TextView testDriveCarType = ViewBindings.findChildViewById(rootView, id);
			if (testDriveCarType == null) {
				break missingId;
			}

			id = R.id.title_layout;
			LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
			if (titleLayout == null) {
				break missingId;
			}

			id = R.id.user_book_car_drive;
			TextView userBookCarDrive = ViewBindings.findChildViewById(rootView, id);
			if (userBookCarDrive == null) {
				break missingId;
			}

			id = R.id.user_book_car_drive_layout;
			LinearLayout userBookCarDriveLayout = ViewBindings.findChildViewById(rootView, id);
			if (userBookCarDriveLayout == null) {
				break missingId;
			}

			id = R.id.user_book_car_img;
			ImageView userBookCarImg = ViewBindings.findChildViewById(rootView, id);
			if (userBookCarImg == null) {
				break missingId;
			}

			id = R.id.yj_jy;
			ImageView yjJy = ViewBindings.findChildViewById(rootView, id);
			if (yjJy == null) {
				break missingId;
			}

			id = R.id.yj_jy_layout;
			RelativeLayout yjJyLayout = ViewBindings.findChildViewById(rootView, id);
			if (yjJyLayout == null) {
				break missingId;
			}

			// The last lookup; passing this check means every field has a non-null view.
			id = R.id.yj_jy_picture;
			TextView yjJyPicture = ViewBindings.findChildViewById(rootView, id);
			if (yjJyPicture == null) {
				break missingId;
			}

			// The cast requires the root passed to bind to be a LinearLayout. Any other root class
			// throws ClassCastException here, after all child lookups have already succeeded.
			return new ServerFragmentBinding((LinearLayout) rootView, afterSalesServerImg,
					afterSalesServerLayout, afterSalesServerTitle, allShops, arrow, btnBookDrive,
					btnMessage, btnPhone, buyCarGuide, buyCarGuideLayout, buyCarRightsImg,
					buyCarRightsServer, buyCarRightsServerLayout, consultantTitle, consultantUserDesc,
					consultantUserHead, consultantUserName, electronicInstructions,
					electronicInstructionsLayout, electronicInstructionsPicture, fwSh, fwShLayout,
					fwShPicture, incomeCalculator, kfLayout, maintenance, myDecoration, myJz,
					myJzLayout, myJzPicture, news, newsLayout, noOwnerLayout, noOwnerServerLayout,
					orderCar, orderGuide, ownerAllShops, ownerLayout, paramsConfiguration, rvCarModel,
					scrollView, serverDirect, serverStoreLocation, serverStoreName, storeLocation,
					storeName, swipeRefresh, testDriveCar, testDriveCarTime, testDriveCarType,
					titleLayout, userBookCarDrive, userBookCarDriveLayout, userBookCarImg, yjJy,
					yjJyLayout, yjJyPicture);
		}
		// Only reached through a break, so id holds the id that failed. getResourceName turns that
		// numeric id into its package:type/name text, which makes the message readable.
		String missingId = rootView.getResources().getResourceName(id);
		// Reports the missing view as a NullPointerException whose message ends with the resource
		// name from the line above, for example a message ending in id/news when the news view is
		// absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
