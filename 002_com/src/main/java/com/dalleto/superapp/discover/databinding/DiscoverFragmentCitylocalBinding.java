package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dalleto.superapp.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the city page: the chosen city, the banner, the featured event and community, the nearby store for owners and
 * for others, and the city dynamic strip, under pull-to-refresh.
 */
public final class DiscoverFragmentCitylocalBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout bannerDotsLoop;

  @NonNull
  public final LinearLayout cityDtLayout;

  @NonNull
  public final TextView cityEventTitle;

  @NonNull
  public final RecyclerView cityLocalDynamicListview;

  @NonNull
  public final ViewPager2 cityLocalVp;

  @NonNull
  public final TextView dtLookMore;

  @NonNull
  public final TextView eventEndTime;

  @NonNull
  public final TextView eventStartTime;

  @NonNull
  public final TextView eventStatus;

  @NonNull
  public final LinearLayout jsSportContentLayout;

  @NonNull
  public final LinearLayout jsSqContentLayout;

  @NonNull
  public final TextView jxLookMore;

  @NonNull
  public final ImageView jxSportImg;

  @NonNull
  public final LinearLayout jxSportLayout;

  @NonNull
  public final ImageView jxSqHeadimg;

  @NonNull
  public final LinearLayout jxSqLayout;

  @NonNull
  public final TextView jxSqLookMore;

  @NonNull
  public final TextView noOwnerBtnBookDrive;

  @NonNull
  public final LinearLayout noOwnerLayout;

  @NonNull
  public final ImageView noOwnerShopImage;

  @NonNull
  public final TextView noOwnerShopLookMore;

  @NonNull
  public final TextView noOwnerStoreLocation;

  @NonNull
  public final TextView noOwnerStoreName;

  @NonNull
  public final TextView ownerBtnBookDrive;

  @NonNull
  public final LinearLayout ownerLayout;

  @NonNull
  public final ImageView ownerShopImage;

  @NonNull
  public final TextView ownerShopLookMore;

  @NonNull
  public final TextView ownerStoreLocation;

  @NonNull
  public final TextView ownerStoreName;

  @NonNull
  public final LinearLayout selectCityLayout;

  @NonNull
  public final TextView selectCityName;

  @NonNull
  public final TextView sqEndTime;

  @NonNull
  public final TextView sqEventTitle;

  @NonNull
  public final TextView sqStartTime;

  @NonNull
  public final TextView sqStatus;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout testDriveCar;

  @NonNull
  public final TextView testDriveCarType;

  private DiscoverFragmentCitylocalBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout bannerDotsLoop, @NonNull LinearLayout cityDtLayout, @NonNull TextView cityEventTitle, @NonNull RecyclerView cityLocalDynamicListview, @NonNull ViewPager2 cityLocalVp, @NonNull TextView dtLookMore, @NonNull TextView eventEndTime, @NonNull TextView eventStartTime, @NonNull TextView eventStatus, @NonNull LinearLayout jsSportContentLayout, @NonNull LinearLayout jsSqContentLayout, @NonNull TextView jxLookMore, @NonNull ImageView jxSportImg, @NonNull LinearLayout jxSportLayout, @NonNull ImageView jxSqHeadimg, @NonNull LinearLayout jxSqLayout, @NonNull TextView jxSqLookMore, @NonNull TextView noOwnerBtnBookDrive, @NonNull LinearLayout noOwnerLayout, @NonNull ImageView noOwnerShopImage, @NonNull TextView noOwnerShopLookMore, @NonNull TextView noOwnerStoreLocation, @NonNull TextView noOwnerStoreName, @NonNull TextView ownerBtnBookDrive, @NonNull LinearLayout ownerLayout, @NonNull ImageView ownerShopImage, @NonNull TextView ownerShopLookMore, @NonNull TextView ownerStoreLocation, @NonNull TextView ownerStoreName, @NonNull LinearLayout selectCityLayout, @NonNull TextView selectCityName, @NonNull TextView sqEndTime, @NonNull TextView sqEventTitle, @NonNull TextView sqStartTime, @NonNull TextView sqStatus, @NonNull SmartRefreshLayout swipeRefresh, @NonNull LinearLayout testDriveCar, @NonNull TextView testDriveCarType) {
    this.rootView = rootView;
    this.bannerDotsLoop = bannerDotsLoop;
    this.cityDtLayout = cityDtLayout;
    this.cityEventTitle = cityEventTitle;
    this.cityLocalDynamicListview = cityLocalDynamicListview;
    this.cityLocalVp = cityLocalVp;
    this.dtLookMore = dtLookMore;
    this.eventEndTime = eventEndTime;
    this.eventStartTime = eventStartTime;
    this.eventStatus = eventStatus;
    this.jsSportContentLayout = jsSportContentLayout;
    this.jsSqContentLayout = jsSqContentLayout;
    this.jxLookMore = jxLookMore;
    this.jxSportImg = jxSportImg;
    this.jxSportLayout = jxSportLayout;
    this.jxSqHeadimg = jxSqHeadimg;
    this.jxSqLayout = jxSqLayout;
    this.jxSqLookMore = jxSqLookMore;
    this.noOwnerBtnBookDrive = noOwnerBtnBookDrive;
    this.noOwnerLayout = noOwnerLayout;
    this.noOwnerShopImage = noOwnerShopImage;
    this.noOwnerShopLookMore = noOwnerShopLookMore;
    this.noOwnerStoreLocation = noOwnerStoreLocation;
    this.noOwnerStoreName = noOwnerStoreName;
    this.ownerBtnBookDrive = ownerBtnBookDrive;
    this.ownerLayout = ownerLayout;
    this.ownerShopImage = ownerShopImage;
    this.ownerShopLookMore = ownerShopLookMore;
    this.ownerStoreLocation = ownerStoreLocation;
    this.ownerStoreName = ownerStoreName;
    this.selectCityLayout = selectCityLayout;
    this.selectCityName = selectCityName;
    this.sqEndTime = sqEndTime;
    this.sqEventTitle = sqEventTitle;
    this.sqStartTime = sqStartTime;
    this.sqStatus = sqStatus;
    this.swipeRefresh = swipeRefresh;
    this.testDriveCar = testDriveCar;
    this.testDriveCarType = testDriveCarType;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFragmentCitylocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFragmentCitylocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_fragment_citylocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentCitylocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_dots_loop;
      LinearLayout bannerDotsLoop = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsLoop == null) {
        break missingId;
      }

      id = R.id.city_dt_layout;
      LinearLayout cityDtLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityDtLayout == null) {
        break missingId;
      }

      id = R.id.city_event_title;
      TextView cityEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityEventTitle == null) {
        break missingId;
      }

      id = R.id.city_local_dynamic_listview;
      RecyclerView cityLocalDynamicListview = ViewBindings.findChildViewById(rootView, id);
      if (cityLocalDynamicListview == null) {
        break missingId;
      }

      id = R.id.city_local_vp;
      ViewPager2 cityLocalVp = ViewBindings.findChildViewById(rootView, id);
      if (cityLocalVp == null) {
        break missingId;
      }

      id = R.id.dt_look_more;
      TextView dtLookMore = ViewBindings.findChildViewById(rootView, id);
      if (dtLookMore == null) {
        break missingId;
      }

      id = R.id.event_end_time;
      TextView eventEndTime = ViewBindings.findChildViewById(rootView, id);
      if (eventEndTime == null) {
        break missingId;
      }

      id = R.id.event_start_time;
      TextView eventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (eventStartTime == null) {
        break missingId;
      }

      id = R.id.event_status;
      TextView eventStatus = ViewBindings.findChildViewById(rootView, id);
      if (eventStatus == null) {
        break missingId;
      }

      id = R.id.js_sport_content_layout;
      LinearLayout jsSportContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (jsSportContentLayout == null) {
        break missingId;
      }

      id = R.id.js_sq_content_layout;
      LinearLayout jsSqContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (jsSqContentLayout == null) {
        break missingId;
      }

      id = R.id.jx_look_more;
      TextView jxLookMore = ViewBindings.findChildViewById(rootView, id);
      if (jxLookMore == null) {
        break missingId;
      }

      id = R.id.jx_sport_img;
      ImageView jxSportImg = ViewBindings.findChildViewById(rootView, id);
      if (jxSportImg == null) {
        break missingId;
      }

      id = R.id.jx_sport_layout;
      LinearLayout jxSportLayout = ViewBindings.findChildViewById(rootView, id);
      if (jxSportLayout == null) {
        break missingId;
      }

      id = R.id.jx_sq_headimg;
      ImageView jxSqHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (jxSqHeadimg == null) {
        break missingId;
      }

      id = R.id.jx_sq_layout;
      LinearLayout jxSqLayout = ViewBindings.findChildViewById(rootView, id);
      if (jxSqLayout == null) {
        break missingId;
      }

      id = R.id.jx_sq_look_more;
      TextView jxSqLookMore = ViewBindings.findChildViewById(rootView, id);
      if (jxSqLookMore == null) {
        break missingId;
      }

      id = R.id.no_owner_btn_book_drive;
      TextView noOwnerBtnBookDrive = ViewBindings.findChildViewById(rootView, id);
      if (noOwnerBtnBookDrive == null) {
        break missingId;
      }

      id = R.id.no_owner_layout;
      LinearLayout noOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOwnerLayout == null) {
        break missingId;
      }

      id = R.id.no_owner_shop_image;
      ImageView noOwnerShopImage = ViewBindings.findChildViewById(rootView, id);
      if (noOwnerShopImage == null) {
        break missingId;
      }

      id = R.id.no_owner_shop_look_more;
      TextView noOwnerShopLookMore = ViewBindings.findChildViewById(rootView, id);
      if (noOwnerShopLookMore == null) {
        break missingId;
      }

      id = R.id.no_owner_store_location;
      TextView noOwnerStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (noOwnerStoreLocation == null) {
        break missingId;
      }

      id = R.id.no_owner_store_name;
      TextView noOwnerStoreName = ViewBindings.findChildViewById(rootView, id);
      if (noOwnerStoreName == null) {
        break missingId;
      }

      id = R.id.owner_btn_book_drive;
      TextView ownerBtnBookDrive = ViewBindings.findChildViewById(rootView, id);
      if (ownerBtnBookDrive == null) {
        break missingId;
      }

      id = R.id.owner_layout;
      LinearLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.owner_shop_image;
      ImageView ownerShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerShopImage == null) {
        break missingId;
      }

      id = R.id.owner_shop_look_more;
      TextView ownerShopLookMore = ViewBindings.findChildViewById(rootView, id);
      if (ownerShopLookMore == null) {
        break missingId;
      }

      id = R.id.owner_store_location;
      TextView ownerStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (ownerStoreLocation == null) {
        break missingId;
      }

      id = R.id.owner_store_name;
      TextView ownerStoreName = ViewBindings.findChildViewById(rootView, id);
      if (ownerStoreName == null) {
        break missingId;
      }

      id = R.id.select_city_layout;
      LinearLayout selectCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCityLayout == null) {
        break missingId;
      }

      id = R.id.select_city_name;
      TextView selectCityName = ViewBindings.findChildViewById(rootView, id);
      if (selectCityName == null) {
        break missingId;
      }

      id = R.id.sq_end_time;
      TextView sqEndTime = ViewBindings.findChildViewById(rootView, id);
      if (sqEndTime == null) {
        break missingId;
      }

      id = R.id.sq_event_title;
      TextView sqEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqEventTitle == null) {
        break missingId;
      }

      id = R.id.sq_start_time;
      TextView sqStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sqStartTime == null) {
        break missingId;
      }

      id = R.id.sq_status;
      TextView sqStatus = ViewBindings.findChildViewById(rootView, id);
      if (sqStatus == null) {
        break missingId;
      }

      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.test_drive_car;
      LinearLayout testDriveCar = ViewBindings.findChildViewById(rootView, id);
      if (testDriveCar == null) {
        break missingId;
      }

      id = R.id.test_drive_car_type;
      TextView testDriveCarType = ViewBindings.findChildViewById(rootView, id);
      if (testDriveCarType == null) {
        break missingId;
      }

      return new DiscoverFragmentCitylocalBinding((SmartRefreshLayout) rootView, bannerDotsLoop, cityDtLayout, cityEventTitle, cityLocalDynamicListview, cityLocalVp, dtLookMore, eventEndTime, eventStartTime, eventStatus, jsSportContentLayout, jsSqContentLayout, jxLookMore, jxSportImg, jxSportLayout, jxSqHeadimg, jxSqLayout, jxSqLookMore, noOwnerBtnBookDrive, noOwnerLayout, noOwnerShopImage, noOwnerShopLookMore, noOwnerStoreLocation, noOwnerStoreName, ownerBtnBookDrive, ownerLayout, ownerShopImage, ownerShopLookMore, ownerStoreLocation, ownerStoreName, selectCityLayout, selectCityName, sqEndTime, sqEventTitle, sqStartTime, sqStatus, swipeRefresh, testDriveCar, testDriveCarType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
