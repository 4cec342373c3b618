package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarero.newRetail.R;
import com.quarero.newRetail.utils.FileUtil;

import java.util.ArrayList;

/**
 * Pages through the picked pictures ("PHOTO_VIEW", starting at "PHOTO_VIEW_ITEM"); "delete"
 * drops the one shown. On leaving, the pictures that remain go back as "PHOTO_VIEW".
 */
public class ViewPagerActivity extends BaseActivity implements View.OnClickListener {

    private ArrayList<String> mPhotos;
    private ViewPager mViewPager;
    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ViewPagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            FileUtil.showThum(imageView, mPhotos.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> photos = getIntent().getStringArrayListExtra("PHOTO_VIEW");
        mPhotos = photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(getIntent().getIntExtra("PHOTO_VIEW_ITEM", 0));
        mTv_right.setText("删除");
        mTv_right.setVisibility(View.VISIBLE);
        mTv_right.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_view_pager;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right && !mPhotos.isEmpty()) {
            mPhotos.remove(mViewPager.getCurrentItem());
            mAdapter.notifyDataSetChanged();
            if (mPhotos.isEmpty()) {
                finish();
            }
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("PHOTO_VIEW", mPhotos);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
