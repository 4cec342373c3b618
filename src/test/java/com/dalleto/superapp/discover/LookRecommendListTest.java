package com.dalleto.superapp.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalleto.superapp.discover.item.look.LookViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recommend list of the look page, as the portal sends it. */
@RunWith(RobolectricTestRunner.class)
public class LookRecommendListTest {

    @Test
    public void momentWithALongIdIsListed() throws Exception {
        Community.start(true);
        Community.answer("recommend/recommendList", "{\"success\":true,\"data\":[{\"id\":1125067393385771010,"
                + "\"title\":\"111下载\",\"recommendType\":\"2\",\"detailType\":\"\",\"readNum\":19,\"commentNum\":3}]}");
        LookViewModel model = new LookViewModel(RuntimeEnvironment.getApplication());

        model.initPullRecommendList();

        assertTrue("the list is not loaded", Community.waitFor(() -> model.initRecommendList.getValue() != null));
        assertEquals(1125067393385771010L, model.initRecommendList.getValue().get(0).getId());
    }
}
