package com.tencent.cdp.autotrack;

/**
 * Base of AutoTrackProtocol; the fragment rules are declared there.
 */
public interface IFragmentAPI {
}
