/*
 * Calls each seller endpoint through MyApplication.getNetApi() against a loopback SellerServer.
 * The server starts with user "1" holding password "old" and a release at version 5, so the
 * password and update cases have known answers. The maps on the server then show what each call
 * stored.
 */
package com.garnevia.sslseller.internet;

import com.garnevia.sslseller.Application.MyApplication;
import com.garnevia.sslseller.bean.AutoUpdateBean;
import com.garnevia.sslseller.bean.Message;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import seller.SellerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each seller call through MyApplication.getNetApi(), against the stand-in seller server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetApiTest {
    private static SellerServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SellerServer(0);
        // Seeds the data before the URL is published, so every test sees it.
        server.admin("1", "old");
        server.release(5, "http://127.0.0.1/seller-5.apk");
        System.setProperty("seller.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("seller.server");
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        NetApi api = MyApplication.getNetApi();
        // A wrong old password is refused. Then "old" works once, and it fails after that because
        // the password is now "new", so these three calls must stay in this order.
        assertEquals("error", api.getchangePsw("1", "wrong", "new").execute().body().getMessage().getType());
        assertEquals("success", api.getchangePsw("1", "old", "new").execute().body().getMessage().getType());
        assertEquals("error", api.getchangePsw("1", "old", "again").execute().body().getMessage().getType());
    }

    @Test
    public void suggestionIsStoredUnlessEmpty() throws Exception {
        NetApi api = MyApplication.getNetApi();
        // Empty content is refused; accepted content is stored in a list under the id "7".
        assertEquals("error", api.getcommitIdea("7", "13800000000", "").execute().body().getMessage().getType());
        assertEquals("success", api.getcommitIdea("7", "13800000000", "更快一些").execute().body().getMessage().getType());
        assertEquals(Collections.singletonList("更快一些"), server.suggestions.get("7"));
    }

    @Test
    public void pushTypeIsStored() throws Exception {
        Message message = MyApplication.getNetApi().getchangeMsg("7", "disable").execute().body().getMessage();
        assertEquals("success", message.getType());
        assertEquals("disable", server.pushTypes.get("7"));
    }

    @Test
    public void autoUpdateComparesWithTheNewestVersion() throws Exception {
        NetApi api = MyApplication.getNetApi();
        // Version 4 is below the release's 5, so an update is offered with its URL; at 5 none is
        // offered and the URL is null.
        AutoUpdateBean older = api.getAutoUpdate("seller", 4).execute().body();
        assertTrue(older.isVersionUpdate());
        assertEquals(5, older.getAppVersion());
        assertEquals("http://127.0.0.1/seller-5.apk", older.getUrl());
        AutoUpdateBean current = api.getAutoUpdate("seller", 5).execute().body();
        assertFalse(current.isVersionUpdate());
        assertNull(current.getUrl());
        assertEquals("已是最新版本", current.getMessage().getContent());
    }
}
