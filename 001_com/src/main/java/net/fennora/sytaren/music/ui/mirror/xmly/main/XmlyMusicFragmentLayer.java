package net.fennora.sytaren.music.ui.mirror.xmly.main;

import android.view.View;

import net.fennora.sytaren.common.base.mirror.FragmentLayer;
import net.fennora.sytaren.ec.R;

/**
 * The car's page of the audio platform (programmes and radio); its pages stack inside it, the
 * start page first.
 */
public class XmlyMusicFragmentLayer extends FragmentLayer {

    @Override
    public String TAG() {
        return "XmlyMusicFragmentLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_fragment_container;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        getFragmentLayerManager().add(new XmlyMainLayer());
    }
}
