/*
 * Keeps a stack of Layer objects shown in a LayerHost's containers and drives their views and
 * lifecycle. add, startForResult, replace and replaceAll each build the layer's view, push the
 * layer and add the view to its container. When the view attaches, the transition finishes after
 * any enter animation ends or is cancelled: layers below are paused, hidden or destroyed, and the
 * new layer is resumed. The pop paths remove layers from the top and show the layers below again.
 * They pass a result code to the new top or to the host, then resume it. Each public call that
 * changes the stack posts its work through CBThreadPoolExecutor.runOnMainThread, and several of
 * these paths also lock on LayerManager.class. Integer.MAX_VALUE marks both "no request" and "no
 * result" in mRequestCode and mResultCode.
 */
package net.fennora.sytaren.common.base.mirror;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.anim.Anim;
import net.fennora.sytaren.utils.L;

public class LayerManagerImpl{

    protected static final String TAG = "LayerManagerImpl";
    /**
     * Supplies containers and the Context, and receives layer callbacks (onLayerAdd, onPause,
     * onResume, onLayerPop, onLayerResult, visible, gone) whenever no layer covers it or the stack
     * changes.
     */
    private final LayerHost host;
    /**
     * Ordered bottom to top, so peek() is the visible top. A new layer is pushed inside the posted
     * runnable before its view is added, so getTop() returns it while its enter transition is
     * still running.
     */
    protected final Stack<Layer> mStack = new Stack<>();

    public LayerManagerImpl(LayerHost host) {
        L.d(TAG, "host = " + host);
        this.host = host;
    }


    public void add(Class<? extends Layer> cls) {
        add(cls, -1, null);
    }

    public void add(Class<? extends Layer> cls, Bundle arg) {
        add(cls, -1, arg);
    }

    /**
     * A container of zero or less, including the -1 passed by the shorter overloads, makes the
     * layer's own containerId() decide. newInstance needs an accessible no-arg constructor; any
     * failure is only logged and nothing is added.
     */
    public void add(Class<? extends Layer> cls, int container, Bundle arg) {
        try {
            // Integer.MAX_VALUE marks a layer that was not started for a result
            _add(cls.newInstance(), container, arg, Integer.MAX_VALUE);
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    public void add(Layer layer) {
        add(layer, -1, null);
    }

    public void add(Layer layer, Bundle arg) {
        add(layer, -1, arg);
    }

    public void add(Layer layer, int container, Bundle arg) {
        _add(layer, container, arg, Integer.MAX_VALUE);
    }

    /**
     * The requestCode stored here is read back when the layer is popped. A result is delivered
     * only if both it and the layer's mResultCode differ from Integer.MAX_VALUE.
     */
    protected void _add(final Layer targetLayer, final int container, final Bundle arg, final int requestCode) {
        CBThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                synchronized (LayerManager.class) {
                    try {
                        L.d(TAG, "[add] layer：" + targetLayer.TAG() + " mHost:" + host);
                        // Works on a copy so mStack is untouched. Popping the copy once gives the
                        // current top, and whatever is left in allTop is the set of layers beneath
                        // it, which endEnter may hide.
                        final Stack<Layer> allTop = getAllTop();
                        final Layer top;
                        if (allTop.size() > 0) {
                            top = allTop.pop();
                        } else {
                            top = null;
                        }

                        targetLayer.mHost = host;
                        final int id;
                        if(container > 0) {
                            id = container;
                        } else {
                            id = targetLayer.containerId();
                        }
                        targetLayer.mContainer = host.getContainer(id);
                        targetLayer.mArguments = arg;
                        targetLayer.mRequestCode = requestCode;
                        // A null view from onCreateView throws at the next line; the catch below
                        // logs it, and the layer is never pushed or shown.
                        targetLayer.mView = targetLayer.onCreateView(LayoutInflater.from(host.getContext()), targetLayer.mContainer);
                        // A clickable root consumes touches, so taps on the new layer do not fall
                        // through to the layers under it.
                        targetLayer.mView.setClickable(true);
                        // The listener removes itself on its first attach, so the enter sequence
                        // runs at most once even if the view is later detached and re-attached.
                        targetLayer.mView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View view) {
                                targetLayer.mView.removeOnAttachStateChangeListener(this);
                                targetLayer.onPostCreate();
                                host.onLayerAdd(targetLayer);
                                // top and allTop are captured when the add runs, not when the
                                // animation finishes, so a layer pushed in between is not hidden
                                // or paused here.
                                Runnable enterEnd = () -> endEnter(top, targetLayer, allTop);
                                Runnable enterCancel = () -> cancelEnter(top, targetLayer);
                                Anim enterAnim = targetLayer.getEnterAnim();
                                if (enterAnim != null) {
                                    // End and cancel take different paths. End may hide the layers
                                    // underneath, while cancel only pauses the previous top and
                                    // leaves it visible.
                                    enterAnim.start(targetLayer.mView, enterEnd, enterCancel);
                                } else {
                                    enterEnd.run();
                                }
                            }

                            // Pauses the layer that was on top, or the host when the stack was
                            // empty, and makes it visible again. Then it resumes the new layer.
                            private void cancelEnter(Layer top, Layer targetLayer) {
                                if (top != null) {
                                    top.onPause();
                                    top.visible();
                                } else {
                                    host.onPause(targetLayer);
                                    host.visible();
                                }
                                L.d(TAG, "[add] enterAnim cancel");
                                targetLayer.onResume();
                            }

                            // For example, with stack [A, B] and adding C whose goneTop() is true:
                            // top is B and layersBelow is [A], so B and A are hidden, B is paused
                            // and C is resumed. When goneTop() is false, only the pause and resume
                            // happen.
                            private void endEnter(Layer top, Layer targetLayer, Stack<Layer> layersBelow) {
                                if (top != null) {
                                    if (targetLayer.goneTop()) {
                                        top.gone();
                                        if (layersBelow.size() > 0) {
                                            for (Layer layer : layersBelow)
                                                layer.gone();
                                        }
                                    }
                                    top.onPause();
                                } else {
                                    if (targetLayer.goneTop()) {
                                        host.gone();
                                    }
                                    host.onPause(targetLayer);
                                }
                                L.d(TAG, "[add] enterAnim end");
                                targetLayer.onResume();
                            }
                        });
                        // The push comes before addView because attaching can fire the listener
                        // during addView. By then the stack must already hold the new layer.
                        LayerManagerImpl.this.mStack.push(targetLayer);
                        // onViewCreate therefore always runs before the attach listener calls
                        // onPostCreate.
                        targetLayer.onViewCreate(targetLayer.mView);
                        targetLayer.mContainer.addView(targetLayer.mView);
                    } catch (Exception e) {
                        L.e(TAG, e);
                    }
                }
            }
        });

    }

    public void replace(Layer targetLayer) {
        replace(targetLayer, -1, null);
    }

    public void replace(Layer targetLayer, Bundle arg) {
        replace(targetLayer, -1, arg);
    }

    public void replace(Layer targetLayer, int container, Bundle arg) {
        _replace(targetLayer, container, arg);
    }

    public void replace(Class<? extends Layer> cls) {
        replace(cls, -1, null);
    }

    public void replace(Class<? extends Layer> cls, Bundle arg) {
        replace(cls, -1, arg);
    }

    public void replace(Class<? extends Layer> cls, int container, Bundle arg) {
        try {
            _replace(cls.newInstance(), container, arg);
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    /**
     * Runs without the LayerManager.class lock. With an empty stack it falls back to
     * add(targetLayer, arg), which drops the container argument, so containerId() picks the
     * container.
     */
    protected void _replace(final Layer targetLayer, final int container, final Bundle arg) {
        CBThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                final Layer top = getTop();
                if (top == null) {
                    add(targetLayer, arg);
                } else {
                    L.d(TAG, "[replace] layer：" + targetLayer.TAG() + " mHost:" + host);
                    try {
                        targetLayer.mHost = host;
                        final int id;
                        if(container > 0) {
                            id = container;
                        } else {
                            id = targetLayer.containerId();
                        }
                        targetLayer.mContainer = host.getContainer(id);
                        targetLayer.mArguments = arg;
                        targetLayer.mView = targetLayer.onCreateView(LayoutInflater.from(host.getContext()), targetLayer.mContainer);
                        targetLayer.mView.setClickable(true);
                        targetLayer.mView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                targetLayer.mView.removeOnAttachStateChangeListener(this);
                                targetLayer.onPostCreate();
                                host.onLayerAdd(targetLayer);
                                // The same runnable serves as both the end and the cancel
                                // callback, so the old top is torn down whether or not the
                                // animation completes.
                                Runnable enterEnd = () -> finishReplace(top, targetLayer);
                                Anim enterAnim = targetLayer.getEnterAnim();
                                if (enterAnim != null) {
                                    enterAnim.start(targetLayer.mView, enterEnd, enterEnd);
                                } else {
                                    enterEnd.run();
                                }
                            }

                            // Only the layer that was on top when replace ran is removed. It is
                            // removed by identity, because the new layer now sits above it. Layers
                            // further down are neither paused nor hidden.
                            private void finishReplace(Layer top, Layer targetLayer) {
                                top.mContainer.removeView(top.mView);
                                mStack.remove(top);
                                top.onPause();
                                top.onDestroy();
                                targetLayer.onResume();
                            }
                        });
                        LayerManagerImpl.this.mStack.push(targetLayer);
                        targetLayer.onViewCreate(targetLayer.mView);
                        targetLayer.mContainer.addView(targetLayer.mView);
                    } catch (Exception e) {
                        L.e(TAG, e);
                    }
                }
            }
        });
    }

    public void replaceAll(Layer targetLayer) {
        replaceAll(targetLayer, -1, null);
    }

    public void replaceAll(Layer targetLayer, Bundle arg) {
        replaceAll(targetLayer, -1, arg);
    }

    public void replaceAll(Layer targetLayer, int container, Bundle arg) {
        _replaceAll(targetLayer, container, arg);
    }

    public void replaceAll(Class<? extends Layer> cls) {
        replaceAll(cls, -1, null);
    }

    public void replaceAll(Class<? extends Layer> cls, Bundle arg) {
        replaceAll(cls, -1, arg);
    }

    public void replaceAll(Class<? extends Layer> cls, int container, Bundle arg) {
        try {
            _replaceAll(cls.newInstance(), container, arg);
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    /**
     * Every layer present when this runs is destroyed once the new layer's enter animation ends or
     * is cancelled, leaving only the new layer in mStack.
     */
    protected void _replaceAll(final Layer targetLayer, final int container, final Bundle arg) {
        CBThreadPoolExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                synchronized (LayerManager.class) {
                    try {
                        // The copy is taken before targetLayer is pushed, so the new layer is
                        // never part of the teardown set.
                        final Stack stack = new Stack<>();
                        stack.addAll(mStack);
                        L.d(TAG, "[replaceAll] layer：" + targetLayer.TAG() + " mHost:" + host);
                        targetLayer.mHost = host;
                        final int id;
                        if(container > 0) {
                            id = container;
                        } else {
                            id = targetLayer.containerId();
                        }
                        targetLayer.mContainer = host.getContainer(id);
                        targetLayer.mArguments = arg;
                        targetLayer.mView = targetLayer.onCreateView(LayoutInflater.from(host.getContext()), targetLayer.mContainer);
                        targetLayer.mView.setClickable(true);
                        targetLayer.mView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View view) {
                                targetLayer.mView.removeOnAttachStateChangeListener(this);
                                targetLayer.onPostCreate();
                                host.onLayerAdd(targetLayer);
                                Runnable enterEnd = () -> onEnterEnd(stack, targetLayer);
                                Runnable enterCancel = () -> onEnterCancel(stack, targetLayer);
                                Anim enterAnim = targetLayer.getEnterAnim();
                                if (enterAnim != null) {
                                    enterAnim.start(targetLayer.mView, enterEnd, enterCancel);
                                } else {
                                    enterEnd.run();
                                }
                            }

                            // Destroys the copied layers from the top down, removing each from its
                            // container and from mStack. Because popping leaves the copy empty, a
                            // later end callback would find nothing left to remove. The host is
                            // paused only when there were no old layers, and it is always made
                            // visible, whatever goneTop() returns.
                            private void onEnterCancel(Stack stack, Layer targetLayer) {
                                if (stack.size() > 0) {
                                    do {
                                        final Layer layer = (Layer) stack.pop();
                                        layer.mContainer.removeView(layer.mView);
                                        mStack.remove(layer);
                                        layer.onPause();
                                        layer.onDestroy();
                                    } while (stack.size() > 0);
                                } else {
                                    host.onPause(targetLayer);
                                }
                                host.visible();
                                targetLayer.onResume();
                                L.d(TAG, "[replaceAll] enterAnim cancel");
                            }

                            // Same teardown as the cancel path. The host's visibility and the new
                            // layer's onResume are applied only if the new view is still attached.
                            // A view detached before the animation ended is left un-resumed.
                            private void onEnterEnd(Stack stack, Layer targetLayer) {
                                if (stack.size() > 0) {
                                    do {
                                        final Layer layer = (Layer) stack.pop();
                                        layer.mContainer.removeView(layer.mView);
                                        mStack.remove(layer);
                                        layer.onPause();
                                        layer.onDestroy();
                                    } while (stack.size() > 0);
                                } else {
                                    host.onPause(targetLayer);
                                }
                                final String log;
                                if (targetLayer.mView.isAttachedToWindow()) {
                                    if (targetLayer.goneTop()) {
                                        host.gone();
                                    } else {
                                        host.visible();
                                    }
                                    targetLayer.onResume();
                                    log = "[replaceAll] enterAnim end";
                                } else {
                                    log = "[replaceAll] enterAnim end but view removed !!";
                                }
                                L.d(TAG, log);
                            }
                        });
                        LayerManagerImpl.this.mStack.push(targetLayer);
                        targetLayer.onViewCreate(targetLayer.mView);
                        targetLayer.mContainer.addView(targetLayer.mView);
                    } catch (Exception e) {
                        L.e(TAG, e);
                    }
                }
            }
        });

    }

    /**
     * Behaves like add but stores requestCode, so that popping this layer can hand its mResultCode
     * and mResultData to the layer beneath, or to the host when none is left.
     */
    public void startForResult(Layer targetLayer, int requestCode) {
        startForResult(targetLayer, -1, null, requestCode);
    }

    public void startForResult(Class<? extends Layer> cls, int requestCode) {
        startForResult(cls, -1, null, requestCode);
    }

    public void startForResult(Layer targetLayer, Bundle arg, int requestCode) {
        startForResult(targetLayer, -1, arg, requestCode);
    }

    public void startForResult(Class<? extends Layer> cls, Bundle arg, int requestCode) {
        startForResult(cls, -1, arg, requestCode);
    }

    public void startForResult(Layer targetLayer, int container, Bundle arg, int requestCode) {
        _add(targetLayer, container, arg, requestCode);
    }

    public void startForResult(Class<? extends Layer> cls, int container, Bundle arg, int requestCode) {
        try {
            _add(cls.newInstance(), container, arg, requestCode);
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    /**
     * Returns a copy ordered bottom to top. Callers pop from it to walk downward without changing
     * mStack.
     */
    protected Stack<Layer> getAllTop() {
        final Stack<Layer> allTop = new Stack<Layer>();
        if(mStack.size() > 0) {
            allTop.addAll(mStack);
        }
        return allTop;
    }

    public Layer getTop() {
        return mStack.size() > 0 ? mStack.peek() : null;
    }

    /**
     * Scans from the top down and returns the first layer that is not a BaseLayer tagged
     * "SlideSpeechLayer" or "SpeechLayer". A layer that is not a BaseLayer is returned whatever
     * its tag. For example, [A, SpeechLayer] yields A, and a stack holding only speech layers
     * yields null.
     */
    public Layer getTopExcludeSpeech() {
        if(mStack.size() > 0) {
            for(int i = mStack.size() - 1; i >= 0; i--) {
                final Layer layer = mStack.get(i);
                if(!(layer instanceof BaseLayer)
                        || (!"SlideSpeechLayer".equals(layer.TAG()) && !"SpeechLayer".equals(layer.TAG()))) {
                    return layer;
                }
            }
        }
        return null;
    }

    public int getLayerCount() {
        return mStack.size();
    }

    public void pop() {
        CBThreadPoolExecutor.runOnMainThread(() -> popTop());
    }

    public void popTo(final Layer targetLayer) {
        popTo(targetLayer.TAG());
    }

    /**
     * A null or empty tag is dropped before anything is posted.
     */
    public void popTo(final String tag) {
        if(tag == null || tag.length() <= 0)
            return;
        CBThreadPoolExecutor.runOnMainThread(() -> popToTag(tag));
    }

    public void popAll() {
        CBThreadPoolExecutor.runOnMainThread(() -> popAllLayers());
    }

    private void popTop() {
        synchronized (LayerManager.class) {
            final Layer top = getTop();
            L.d(TAG, "[pop] top: " + top);
            if (top == null)
                return;
            // Removing the top first keeps it out of the snapshot used to restore visibility
            // below.
            mStack.pop();
            final Stack<Layer> allTop = getAllTop();
            Layer nextTop = allTop.size() > 0 ? allTop.pop() : null;
            if(nextTop != null) {
                // Shows layers from just below the removed one downward. It stops after the first
                // one whose goneTop() is true, since that layer covered everything beneath it. For
                // example, with [A, B, C] and B.goneTop() true, popping C shows B and leaves A
                // hidden.
                do {
                    nextTop.visible();
                    if(allTop.size() > 0 && !nextTop.goneTop()) {
                        nextTop = allTop.pop();
                    } else {
                        nextTop = null;
                    }
                } while (nextTop != null);
            } else {
                host.visible();
            }
            final Anim exitAnim = top.getExitAnim();
            Runnable exitEnd = () -> finishPop(exitAnim, top);
            Anim enterAnim = top.getEnterAnim();
            // Cancels any enter animation the popped layer still holds before the exit begins.
            if(enterAnim!=null) {
                enterAnim.cancel();
            }
            if (exitAnim == null) {
                top.mContainer.removeView(top.mView);
                exitEnd.run();
            } else {
                // startViewTransition keeps the removed view drawn so the exit animation stays on
                // screen. finishPop later calls endViewTransition to release it.
                top.mContainer.startViewTransition(top.mView);
                exitAnim.start(top.mView, exitEnd);
                top.mContainer.removeView(top.mView);
            }
        }
    }

    private void popToTag(String tag) {
        popUntilTag(tag);
    }

    /**
     * Recurses one layer at a time until the top's TAG() equals tag or the stack is empty. If the
     * tag never matches, every layer is popped. It uses no exit animations and takes no lock.
     */
    private void popUntilTag(String tag) {
        final Layer top = getTop();
        if (top == null) return;
        if (TextUtils.equals(tag, top.TAG()))
            return;
        mStack.pop();
        final Stack<Layer> allTop = getAllTop();
        Layer below = allTop.size() > 0 ? allTop.pop() : null;
        // Holds the new top separately, because the visibility loop below reuses below to walk
        // further down.
        final Layer nextTop = below;
        if (below != null) {
            do {
                below.visible();
                if (allTop.size() > 0 && !below.goneTop()) {
                    below = allTop.pop();
                } else {
                    below = null;
                }
            } while (below != null);
        } else {
            host.visible();
        }
        Anim enterAnim = top.getEnterAnim();
        if (enterAnim != null) {
            enterAnim.cancel();
        }
        top.mContainer.removeView(top.mView);
        final int requestCode = top.mRequestCode;
        final int resultCode = top.mResultCode;
        final Bundle data = top.mResultData;
        top.onPause();
        top.onDestroy();
        host.onLayerPop(top);
        // Each popped layer's result goes to the layer under it, which is resumed even if the next
        // recursive step pops it too. For example, popTo("A") on [A, B, C] resumes B with C's
        // result, then resumes A with B's result.
        if (nextTop == null) {
            if (requestCode != Integer.MAX_VALUE && resultCode != Integer.MAX_VALUE)
                host.onLayerResult(requestCode, resultCode, data);
            host.onResume(top);
        } else {
            if (requestCode != Integer.MAX_VALUE && resultCode != Integer.MAX_VALUE)
                nextTop.onLayerResult(requestCode, resultCode, data);
            nextTop.onResume();
        }
        popUntilTag(tag);
    }

    /**
     * Runs when the exit animation ends, or at once when there is none. nextTop is read from
     * mStack at that moment, so it reflects any changes made while the animation ran.
     */
    private void finishPop(Anim exitAnim, Layer top) {
        if (exitAnim != null) {
            top.mContainer.endViewTransition(top.mView);
        }
        final int requestCode = top.mRequestCode;
        final int resultCode = top.mResultCode;
        final Bundle data = top.mResultData;
        top.onPause();
        top.onDestroy();
        host.onLayerPop(top);
        final Stack<Layer> allTop = getAllTop();
        final Layer nextTop;
        if(allTop.size() > 0) {
            nextTop = allTop.pop();
        } else {
            nextTop = null;
        }
        L.d(TAG, "[pop] _currentTop: " + nextTop + " mHost: " + host);
        if(nextTop == null) {
            if (requestCode != Integer.MAX_VALUE && resultCode != Integer.MAX_VALUE)
                host.onLayerResult(requestCode, resultCode, data);
            host.onResume(top);
        } else {
            if (requestCode != Integer.MAX_VALUE && resultCode != Integer.MAX_VALUE)
                nextTop.onLayerResult(requestCode, resultCode, data);
            nextTop.onResume();
        }
    }

    /**
     * The stack is copied and cleared first. The loop then destroys the layers from top to bottom.
     * No results are delivered, and the host is told about the bottom layer only, through
     * onLayerPop and onResume.
     */
    private void popAllLayers() {
        synchronized (LayerManager.class) {
            final int size = mStack.size();
            L.d(TAG, "[popAll] size：" + size);
            if (size <= 0) return;
            host.visible();
            final Vector<Layer> layers = new Vector<>(mStack);
            mStack.clear();
            final Layer bottom = layers.get(0);
            for (int i = layers.size() - 1; i >= 0; i--) {
                final Layer layer = layers.get(i);
                layer.onPause();
                layer.onDestroy();
                layer.mContainer.removeView(layer.mView);
                L.d(TAG, String.format("[popAll] %s mContainer.childCount: %s", layer.TAG(), layer.mContainer.getChildCount()));
            }
            host.onLayerPop(bottom);
            host.onResume(bottom);
        }
    }

    /**
     * Searches from the bottom up and returns the lowest BaseLayer whose TAG() equals tag. Layers
     * that are not BaseLayers are skipped, and an empty tag returns null.
     */
    public Layer findLayerByTag(String tag) {
        if(TextUtils.isEmpty(tag))
            return null;
        Iterator<Layer> iterator = mStack.iterator();
        while (iterator.hasNext()) {
            final Layer next = iterator.next();
            if(!(next instanceof BaseLayer))
                continue;
            if(tag.equals(next.TAG()))
                return next;
        }
        return null;
    }

    public void removeBackground(Layer layer) {
        removeBackground(layer.TAG());
    }

    public void removeBackground(String tag) {
        if(TextUtils.isEmpty(tag)) return;
        CBThreadPoolExecutor.runOnMainThread(() -> removeBackgroundByTag(tag));

    }

    /**
     * Removes only the first matching BaseLayer counted from the bottom. It does not need to be
     * the top. Afterwards the current top is resumed even if it was not the removed layer, and the
     * highest non-speech layer, or the host, is made visible.
     */
    private void removeBackgroundByTag(String tag) {
        Iterator<Layer> iterator = mStack.iterator();
        while (iterator.hasNext()) {
            final Layer next = iterator.next();
            if(!(next instanceof BaseLayer))
                continue;
            if(tag.equals(next.TAG())) {
                mStack.remove(next);
                if(mStack.size() <= 0) {
                    host.visible();
                }
                next.mContainer.removeView(next.mView);
                next.onPause();
                next.onDestroy();
                final Layer top = getTop();
                if(top != null) {
                    top.onResume();
                } else {
                    host.onResume(next);
                }
                Layer topExcludeSpeech = getTopExcludeSpeech();
                if (topExcludeSpeech != null) {
                    topExcludeSpeech.visible();
                } else {
                    host.visible();
                }
                // The break is required: mStack was changed during iteration, and continuing with
                // its iterator would throw ConcurrentModificationException.
                break;
            }
        }
    }

    public void release() {
        CBThreadPoolExecutor.runOnMainThread(() -> releaseAll());
    }

    /**
     * Destroys every layer bottom-up from a copy and then clears the stack. No host callbacks or
     * results are issued, and no lock is taken.
     */
    private void releaseAll() {
        if(mStack.size() > 0) {
            final Vector<Layer> clone = new Vector<>(mStack);
            Iterator<Layer> iterator = clone.iterator();
            while (iterator.hasNext()) {
                final Layer next = iterator.next();
                next.mContainer.removeView(next.mView);
                next.onPause();
                next.onDestroy();
            }
            mStack.clear();
        }
    }

    /**
     * Returns false only when the stack is empty. Otherwise it returns true and may post a pop.
     * The posted pop runs later, so getTop() still returns the same layer right after this call.
     */
    public boolean onBackPressed() {
        final Layer top = getTop();
        L.ps(TAG, "[onBackPressed] top: " + top);
        if (top != null) {
            if (top instanceof FragmentLayer) {
                final LayerManagerImpl manager = top.getFragmentLayerManager();
                if (manager == null) { // no nested layer manager: consume the back press
                    return true;
                } else {
                    // One nested layer: that layer may consume the press. If it does not, the
                    // FragmentLayer itself is popped. No nested layers: the FragmentLayer decides.
                    // More than one: the nested manager handles the press and pops its own top.
                    final int size = manager.getLayerCount();
                    if (size == 1) {
                        final Layer fTop = manager.getTop();
                        if (fTop == null || fTop.onBackPressed()) {
                            return true;
                        }
                    } else if (size == 0) {
                        if (top.onBackPressed())
                            return true;
                    } else
                        return manager.onBackPressed();
                }
            } else {
                if (top.onBackPressed()) {
                    return true;
                }
            }
            pop();
            return true;
        }
        return false;
    }

    /**
     * Returns a copy, or null rather than an empty list when there are no layers.
     */
    public List<Layer> getAllLayer() {
        if(mStack.size() > 0)
            return new ArrayList(mStack);
        return null;
    }

    public Context getContext() {
        return host.getContext();
    }

    public void backToTripartitePage() {
        // Finishes the hosting Activity only when the host's Context is an Activity; otherwise it
        // does nothing.
        if(host.getContext() instanceof Activity) {
            ((Activity)host.getContext()).finish();
        }
    }

    /**
     * Forwards to the host's onBackPressed without consulting or changing the layer stack.
     */
    public void pressMirrorBack() {
        host.onBackPressed();
    }

    /**
     * No-op adapter, so the anonymous listeners above only need to override
     * onViewAttachedToWindow.
     */
    protected static class OnAttachStateChangeListener implements View.OnAttachStateChangeListener {
        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {

        }
    }
}
