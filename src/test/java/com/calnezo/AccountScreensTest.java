/*
 * Robolectric tests that drive the account screens against the backend at Constants.base. Each
 * test builds an activity and waits for its asynchronous replies with Host.waitFor. It then checks
 * on-screen text, toasts, the intents that were started and what the backend recorded. setUp signs
 * a user in before each test, and the values expected here, such as user id 104, are what the
 * backend serves for that user. browse stands in for the WebView engine, so the payment and
 * web-page tests can fetch real pages and fire the screens' client callbacks.
 */
package com.calnezo;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.calnezo.CCAvenue.CCAvenue;
import com.calnezo.SessionManager.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static com.calnezo.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 26 to 29 and 32 to 36: rate card, wallet, payment page, offers, inbox, web pages, invite, contacts, support. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Runs before every test, so each one starts from a fresh Host and a signed-in session; the
     * tests expect that sign-in to give user id 104.
     */
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn("9833344455");
    }

    /**
     * What the WebView's engine does: fetches the last loaded address, hands a redirect to the client's
     * shouldOverrideUrlLoading, and reports the finished page; returns the page's text.
     */
    private static String browse(WebView view) throws Exception {
        // ShadowWebView only records loadUrl calls, so the page is fetched here by hand from the
        // last address it recorded.
        ShadowWebView web = shadowOf(view);
        while (true) {
            String url = web.getLastLoadedUrl();
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // The connection does not follow redirects itself, so each one passes through the
            // screen's WebViewClient as it would in a real WebView.
            c.setInstanceFollowRedirects(false);
            // Integer division keeps the hundreds digit: 302 / 100 is 3, so any 3xx counts as a
            // redirect.
            if (c.getResponseCode() / 100 == 3) {
                // If the client does not take the redirect, its Location is loaded into the view.
                // Either way the loop reads getLastLoadedUrl again, so an address the client loads
                // itself is followed too.
                if (!web.getWebViewClient().shouldOverrideUrlLoading(view, c.getHeaderField("Location")))
                    view.loadUrl(c.getHeaderField("Location"));
                continue;
            }
            // The url is the assertion message, so a failure names the page that did not answer
            // 200.
            assertEquals(url, 200, c.getResponseCode());
            String page;
            try (InputStream in = c.getInputStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Fired only after the body has been read; the payment test checks the resulting toast
            // and isFinishing only once browse returns.
            if (web.getWebViewClient() != null) web.getWebViewClient().onPageFinished(view, url);
            return page;
        }
    }

    @Test
    public void rateCardShowsTheFaresOfTheChosenCityAndCategory() {
        RateCard screen = Robolectric.buildActivity(RateCard.class).setup().get();
        Spinner cities = screen.findViewById(R.id.rate_card_city_sp), categories = screen.findViewById(R.id.rate_card_city_sp2);
        // Waits until both spinners are filled and the first fare is shown; the first city and
        // first category are displayed before any selection.
        Host.waitFor(() -> cities.getAdapter() != null && categories.getAdapter() != null && !text(screen, R.id.textViewBaseFare).isEmpty());
        assertEquals("20", text(screen, R.id.textViewBaseFare));
        assertEquals("Bike", text(screen, R.id.textViewCategory));
        assertEquals(5, categories.getAdapter().getCount());

        // Choosing the second city reloads the fares; the wait keys on the base fare changing from
        // 20 to 25.
        cities.setSelection(1);
        Host.waitFor(() -> text(screen, R.id.textViewBaseFare).equals("25"));
        assertEquals("Gurgaon", text(screen, R.id.cityTextView));
        assertEquals("0-12 Km", text(screen, R.id.firstRange));
        assertEquals("7", text(screen, R.id.firstRangeCharge));
        assertEquals("12-50 Km", text(screen, R.id.secondRange));
        assertEquals("6", text(screen, R.id.secRangeCharge));
        assertEquals("1", text(screen, R.id.perMinCharge));

        // The second category has no price list, so the fare fields are cleared and a toast says
        // so; trim() ignores whitespace around the toast text.
        categories.setSelection(1);
        Host.waitFor(() -> text(screen, R.id.textViewBaseFare).isEmpty());
        assertEquals("Lift", text(screen, R.id.textViewCategory));
        assertEquals("Price list not available", ShadowToast.getTextOfLatestToast().trim());
        assertEquals("", text(screen, R.id.perMinCharge));
    }

    @Test
    public void walletShowsBalancesAndAddingMoneyOpensThePaymentPage() {
        MyWallet screen = Robolectric.buildActivity(MyWallet.class).setup().get();
        // The total is promo plus wallet: 30 + 120.5 = 150.5.
        Host.waitFor(() -> !text(screen, R.id.totalBalance).isEmpty());
        assertEquals("30", text(screen, R.id.xooCashPromo));
        assertEquals("120.5", text(screen, R.id.walletBalance));
        assertEquals("150.5", text(screen, R.id.totalBalance));
        assertTrue(text(screen, R.id.usageRuleDesc).startsWith("Wallet money pays your rides first."));

        // With no amount entered the click only toasts; nextStarted returns null because no
        // activity was started.
        screen.findViewById(R.id.addMoneyButton).performClick();
        assertEquals("Please enter valid amount", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted());
        // The preset amount button fills the field with 500, which the next click passes on as the
        // "amount" extra.
        screen.findViewById(R.id.inputAmount2).performClick();
        assertEquals("500", ((EditText) screen.findViewById(R.id.enterAmount)).getText().toString());
        screen.findViewById(R.id.addMoneyButton).performClick();
        Intent next = Host.nextStarted();
        assertEquals(CCAvenue.class.getName(), next.getComponent().getClassName());
        assertEquals("500", next.getStringExtra("amount"));
    }

    @Test
    public void thePaymentPageLoadsForTheUserAndAmountAndEndsUnpaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CCAvenue.class).putExtra("amount", "500");
        CCAvenue screen = Robolectric.buildActivity(CCAvenue.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.webView);
        // The payment address is built from the signed-in user's id, 104, and the amount extra,
        // 500.
        assertEquals(Constants.base + "webapp/ccpayment/paymentgateway?id=104&amount=500", shadowOf(web).getLastLoadedUrl());
        // After browse fetches the page, the screen has shown the failure toast and is finishing.
        assertTrue(browse(web).contains("Payment failed"));
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offersListCouponsForAllAndARowOpensTheOfferDeals() throws Exception {
        OffersAndFreeRides screen = Robolectric.buildActivity(OffersAndFreeRides.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.offers);
        // The adapter is set when the coupon reply arrives. Idling the main looper then lets the
        // RecyclerView lay out its rows, because findViewHolderForAdapterPosition returns null for
        // rows not yet bound.
        Host.waitFor(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("USE COUPON - WELCOME50", text(row, R.id.couponCodeOffers));
        assertEquals("Rs 50 off your first ride", text(row, R.id.couponDescOffers));
        row.performClick();
        Intent next = Host.nextStarted();
        assertEquals(WebViewClass.class.getName(), next.getComponent().getClassName());
        // The started intent is fed into a real WebViewClass, so browse can confirm which page the
        // row leads to.
        WebViewClass page = Robolectric.buildActivity(WebViewClass.class, next).setup().get();
        assertTrue(browse(page.findViewById(R.id.webView1)).contains("<title>Offer deals</title>"));
    }

    @Test
    public void webPagesLoadFromTheBackendByCode() throws Exception {
        String[] titles = {"About us", "Policies", "Terms and conditions", "Offer deals"};
        String[] paths = {"aboutus", "policies", "terms", "offerdeals"};
        // Codes run from 1 to 4 while the arrays are zero-based, hence code - 1: code 3 loads
        // "terms" and expects the "Terms and conditions" title. The code is sent as a string
        // extra.
        for (int code = 1; code <= 4; code++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewClass.class).putExtra("web_view_code", String.valueOf(code));
            WebView web = Robolectric.buildActivity(WebViewClass.class, intent).setup().get().findViewById(R.id.webView1);
            assertEquals(Constants.base + "webapp/webapp/" + paths[code - 1], shadowOf(web).getLastLoadedUrl());
            assertTrue(browse(web).contains("<title>" + titles[code - 1] + "</title>"));
        }
    }

    @Test
    public void pushesOf35And36NotifyAndFillTheInboxNewestFirst() {
        // A type 35 push carries its title and message directly and posts one notification at
        // once.
        Host.push("notification_type", "35", "title", "Weekend offer", "message", "Rides to the airport cost Rs 50 less this weekend");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        // Moves the main looper's clock on by a minute, so the second push arrives at a later time
        // than the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // A type 36 push carries its content as a JSON string in "driver_array", including an
        // image URL on the backend; its notification is waited for rather than checked at once.
        Host.push("notification_type", "36", "driver_array", "{\"messg\":\"Monsoon rides\",\"ttl\":\"Monsoon\",\"url\":\"" + Constants.base
                + "assets/profileimage/monsoon.png\",\"contenttext\":\"Stay dry, ride with us\",\"subtext\":\"Offer\"}");
        Host.waitFor(() -> shadowOf(manager).size() == 2);

        NotificationsClass screen = Robolectric.buildActivity(NotificationsClass.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.notificationList);
        // The inbox lists both pushes, newest first. The type 36 entry uses contenttext as its
        // title and messg as its description and shows an image, while the type 35 entry hides its
        // image view.
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView, older = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Stay dry, ride with us", text(newest, R.id.title_noti));
        assertEquals("Monsoon rides", text(newest, R.id.desc_noti));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.noti_img).getVisibility());
        assertEquals("Rides to the airport cost Rs 50 less this weekend", text(older, R.id.desc_noti));
        assertEquals(View.GONE, older.findViewById(R.id.noti_img).getVisibility());
    }

    @Test
    public void inviteFriendsShowsTheConfiguredTextAndSharesItWithThePickedApp() {
        // The invite text and refer amount are stored in the session before the screen is built,
        // and the screen shows them on creation.
        SessionManager session = Host.session();
        session.setInviteFriendsText("Ride with me! Sign up with my number and get Rs 50 in your wallet.");
        session.setReferAmt("50");
        ActivityInfo chat = new ActivityInfo();
        chat.packageName = "org.example.chat";
        chat.name = "org.example.chat.ShareActivity";
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = chat.packageName;
        chat.applicationInfo.name = "Chat";
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        PackageInfo app = new PackageInfo();
        app.packageName = chat.packageName;
        app.applicationInfo = chat.applicationInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = chat;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), resolve);

        InviteFriends screen = Robolectric.buildActivity(InviteFriends.class).setup().get();
        assertEquals("Ride with me! Sign up with my number and get Rs 50 in your wallet.", text(screen, R.id.inviteText));
        assertEquals("Earn " + screen.getString(R.string.rupee_symbol) + "50 for every friend who rides", text(screen, R.id.referAmount));
        ListView apps = screen.findViewById(R.id.shareAppsList);
        // The list holds the resolved chat app followed by a "facebook" entry, two in all.
        assertEquals(2, apps.getAdapter().getCount());
        assertEquals("Chat", ((ShareIntentItems) apps.getAdapter().getItem(0)).getName());
        assertEquals("facebook", ((ShareIntentItems) apps.getAdapter().getItem(1)).getName());

        // Picking the chat app sends the invite text straight to its share activity; picking the
        // facebook entry opens a system chooser instead.
        shadowOf(apps).performItemClick(0);
        Intent sent = Host.nextStarted();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.example.chat.ShareActivity", sent.getComponent().getClassName());
        assertEquals(session.getInviteFriendsText(), sent.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(apps).performItemClick(1);
        assertEquals(Intent.ACTION_CHOOSER, Host.nextStarted().getAction());
    }

    @Test
    public void pickedEmergencyContactsAreListedAndSynced() {
        // Two contacts are installed as id, name and number triples, and their numbers contain
        // spaces.
        Host.Contacts.install("1", "Meera Rao", "98110 44556", "2", "Arjun Rao", "98990 11223");
        Emergency_contacts screen = Robolectric.buildActivity(Emergency_contacts.class).setup().get();
        ListView list = screen.findViewById(R.id.emergencyContactsList);
        for (String id : new String[]{"1", "2"}) {
            // Each round taps add, answers the pick intent with that contact's phone URI, and
            // waits until the save is confirmed.
            Intent pick = Host.openForResult(screen, R.id.addEmergencyContact);
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, id)));
            // The toast is reset first, so the wait sees this round's confirmation and not the one
            // left by the previous round.
            ShadowToast.reset();
            Host.waitFor(() -> "Emergency contacts saved".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(2, list.getAdapter().getCount());
        // Spaces are removed from numbers, so "98110 44556" is shown and stored as 9811044556. A
        // list row is the name and number on two lines, and the backend keeps both contacts in
        // pick order as a JSON array under user 104.
        assertEquals("Meera Rao\n9811044556", list.getAdapter().getItem(0));
        assertEquals("[{\"name\":\"Meera Rao\",\"number\":\"9811044556\"},{\"name\":\"Arjun Rao\",\"number\":\"9899011223\"}]",
                Host.backend.contacts("104"));
    }

    @Test
    public void supportSendsATypedQueryAndRefusesAnEmptyOne() {
        Support screen = Robolectric.buildActivity(Support.class).setup().get();
        // The number of queries already on the backend is recorded first, so the checks do not
        // depend on what earlier tests sent.
        int before = Host.backend.queries().size();
        // An empty box is refused with a toast and sends nothing, so the backend count stays the
        // same.
        screen.findViewById(R.id.submitQueryButton).performClick();
        assertEquals("Please enter your query", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Host.backend.queries().size());

        EditText query = screen.findViewById(R.id.supportQuery);
        query.setText("The driver of CRN4001 was very helpful");
        screen.findViewById(R.id.submitQueryButton).performClick();
        // On success the box is cleared, and the backend holds the new query, with the signed-in
        // user's id as uid, at the index that was the old count.
        Host.waitFor(() -> "Your query has been submitted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", query.getText().toString());
        assertEquals("{\"uid\":\"104\",\"query\":\"The driver of CRN4001 was very helpful\"}", Host.backend.queries().get(before));
    }
}
