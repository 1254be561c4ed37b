/*
 * Builds the list of share targets for images. Each activity that handles ACTION_SEND with an
 * image type becomes one entry carrying its icon, app label, package and activity class. The list
 * is kept in a field and rebuilt on each getData call.
 */
package com.calnezo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class NamesParserShareIntent {
    private List<ShareIntentItems> listShareIntents;

    public static String getApplicationName(Context context) {
        // Resolves the app's label through the string resource id held in its application info.
        return context.getString(context.getApplicationInfo().labelRes);
    }

    public List<ShareIntentItems> getData(Activity activity) {

        try {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/*");
            PackageManager manager = activity.getPackageManager();
            List<ResolveInfo> info = manager.queryIntentActivities(intent, 0);
            listShareIntents = new ArrayList<>();
            boolean isFacebookFound = false;
            for (int i = 0; i < info.size(); i++) {
                ShareIntentItems sii = new ShareIntentItems();
                ResolveInfo ri = info.get(i);
                Context mContext = activity.getApplicationContext();
                PackageManager pm = mContext.getPackageManager();

                ApplicationInfo applicationInfo = null;
                try {
                    applicationInfo = pm.getApplicationInfo(ri.activityInfo.applicationInfo.packageName, 0);
                } catch (final PackageManager.NameNotFoundException ignored) {
                }
                // Falls back to "(unknown)" when the package lookup fails.
                String name = (applicationInfo != null ? pm.getApplicationLabel(applicationInfo) : "(unknown)").toString();
                System.out.println(name);

                sii.setImageName(ri.activityInfo.applicationInfo.loadIcon(activity.getPackageManager()));
                sii.setName(name);
                sii.setPackageName(ri.activityInfo.packageName);
                sii.setClassName(ri.activityInfo.name);
                listShareIntents.add(sii);
                // This case-insensitive comparison against the app label decides whether the
                // placeholder entry below is added.
                if(name.equalsIgnoreCase("facebook"))
                {
                    isFacebookFound = true;
                }
            }
            // offer a facebook entry even when no facebook app handles the share intent
            if (!isFacebookFound) {
                ShareIntentItems sii = new ShareIntentItems();
                sii.setImageName(activity.getResources().getDrawable(R.drawable.ic_plusone_medium_off_client));
                sii.setName("facebook");
                // The empty package and class names mark this entry as having no real target
                // activity.
                sii.setPackageName("");
                sii.setClassName("");
                listShareIntents.add(sii);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listShareIntents;
    }
}
