package com.dalleto.superapp.commom.network.model.newly.mine;

import java.util.List;

/**
 * The message boxes of the user.
 */
public class GetMyMessageResponse extends com.dalleto.superapp.commom.network.model.newly.discover.DiscoverBaseResponse {
    private List<Msg> data;

    public List<Msg> getData() {
        return data;
    }

    public void setData(List<Msg> data) {
        this.data = data;
    }

    /** A message box. */
    public static class Msg {
        /** 1 system, 2 interaction, 3 activity. */
        private int type;
        /** The unread messages of the box. */
        private int count;

        public int getType() {
            return type;
        }

        public int getCount() {
            return count;
        }
    }
}
