package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Entry for browsing without signing in: it opens the home screen, where every tab can be seen
 * and signing in is asked for when needed.
 */
public class BrowseActivity extends Activity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, BrowseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.actionStart(this);
        finish();
    }
}
