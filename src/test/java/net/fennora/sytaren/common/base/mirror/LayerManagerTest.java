package net.fennora.sytaren.common.base.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.fennora.sytaren.IPhoneRoot;
import net.fennora.sytaren.ec.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's layer stack on its host: a layer goes on top of the one below (which pauses), a
 * layer started for a result hands it to the layer below when it closes, and pop goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class LayerManagerTest {

    private static class PageLayer extends Layer {
        final List<String> events = new ArrayList<>();

        @Override
        public String TAG() {
            return "PageLayer";
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            return new View(inflater.getContext());
        }

        @Override
        public void onResume() {
            events.add("resume");
        }

        @Override
        public void onPause() {
            events.add("pause");
        }

        @Override
        public void onLayerResult(int requestCode, int resultCode, Bundle data) {
            events.add("result " + requestCode + " " + resultCode + " " + data.getString("k"));
        }
    }

    @After
    public void tearDown() {
        LayerManager.setPhoneHost(null);
    }

    @Test
    public void layersStackOnThePhoneHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.phone_root, null);
        activity.setContentView(root);
        ViewGroup container = root.findViewById(R.id.mirror_full_container);
        new IPhoneRoot.Host(root).attach();

        PageLayer first = new PageLayer();
        PageLayer second = new PageLayer();
        LayerManager.get().add(first);
        shadowOf(Looper.getMainLooper()).idle();
        LayerManager.get().startForResult(second, 7);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, LayerManager.get().getTop());
        assertEquals(2, container.getChildCount());
        assertEquals(List.of("resume", "pause"), first.events);

        Bundle data = new Bundle();
        data.putString("k", "v");
        second.setResult(Layer.RESULT_OK, data);
        LayerManager.get().pop();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, LayerManager.get().getTop());
        assertEquals(1, container.getChildCount());
        assertEquals("result 7 -1 v", first.events.get(first.events.size() - 2));
        assertEquals("resume", first.events.get(first.events.size() - 1));

        LayerManager.get().pop();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LayerManager.get().getTop());
        assertEquals(0, container.getChildCount());
    }

    /** A layer with its own tag, which may hide the layers under it (goneTop). */
    private static class TaggedLayer extends PageLayer {
        private final String tag;
        private final boolean hidesBelow;

        TaggedLayer(String tag, boolean hidesBelow) {
            this.tag = tag;
            this.hidesBelow = hidesBelow;
        }

        @Override
        public String TAG() {
            return tag;
        }

        @Override
        public boolean goneTop() {
            return hidesBelow;
        }
    }

    @Test
    public void popToShowsAgainTheLayersThatAHidingLayerAboveTheTargetHadHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.phone_root, null);
        activity.setContentView(root);
        new IPhoneRoot.Host(root).attach();
        TaggedLayer bottom = new TaggedLayer("Bottom", false);
        TaggedLayer target = new TaggedLayer("Target", false);
        LayerManager.get().add(bottom);
        LayerManager.get().add(target);
        LayerManager.get().add(new TaggedLayer("Cover", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bottom.mView.getVisibility());

        LayerManager.get().popTo("Target");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(target, LayerManager.get().getTop());
        assertEquals(View.VISIBLE, target.mView.getVisibility());
        assertEquals(View.VISIBLE, bottom.mView.getVisibility());
    }

    /** A fragment layer that notes the results of its nested layers. */
    private static class HolderLayer extends FragmentLayer {
        final List<String> results = new ArrayList<>();

        @Override
        public String TAG() {
            return "HolderLayer";
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onLayerResult(int requestCode, int resultCode, Bundle data) {
            results.add(requestCode + " " + resultCode + " " + data.getString("k"));
        }
    }

    @Test
    public void aLayerNestedInAFragmentLayerClosesWithFinishAndHandsBackItsResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.phone_root, null);
        activity.setContentView(root);
        new IPhoneRoot.Host(root).attach();
        HolderLayer holder = new HolderLayer();
        LayerManager.get().add(holder);
        shadowOf(Looper.getMainLooper()).idle();
        PageLayer nested = new PageLayer();
        holder.getFragmentLayerManager().startForResult(nested, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(nested, holder.getFragmentLayerManager().getTop());

        Bundle data = new Bundle();
        data.putString("k", "v");
        nested.setResult(Layer.RESULT_OK, data);
        nested.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(holder.getFragmentLayerManager().getTop());
        assertEquals(List.of("3 -1 v"), holder.results);
        assertSame(holder, LayerManager.get().getTop());
    }
}
