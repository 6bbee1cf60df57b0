package com.quarevex;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellebex.CONFIG;
import com.helper.Preferences;
import com.helper.SharedPreferenceHelper;
import com.tallalin.BaseFragment;
import com.tallalin.Broadcast;
import com.model.NewsFeedObj;
import com.service.NewsMagService;
import com.service.SmediaService;
import com.dorvinor.smedia_sdk.R;
import com.util.NetworkUtil;

import standin.StandInUrl;

import java.util.Calendar;
import java.util.Observable;
import java.util.Observer;

public abstract class FragmentHandler extends BaseFragment implements Observer {
    /**
     * These codes pick the edition loader in onAttach and the app name in the permission alert;
     * any other SDK value loads no edition, so CONFIG keeps its previous values.
     */
    public final static int SYDNEYMORNINGHERALD = 1001;
    public final static int THEAGE = 1002;
    public final static int AFR = 1003;

    public static String ARTICLENAME = "";
    /**
     * When this is non-empty it overrides SDK: onAttach calls loadDebug, which appends the debug
     * endpoint resource to it.
     */
    public static String BASE_URL = "";

    Context context;
    Activity activity;

    /**
     * Binding is asynchronous, so newsmagService stays null until this callback stores the
     * binder's service in both the instance and the static field.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SmediaService.LocalBinder binder = (SmediaService.LocalBinder) service;
            newsmagService = binder.getService();
            staticNewsMagService = binder.getService();

            // Refreshes at once only when the list is non-null and non-empty; otherwise a later
            // broadcast or onResume does it.
            if (newsmagService.getFeedObjList() != null && newsmagService.getFeedObjList().size() > 0) {
                startRefresh();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the instance field is cleared, so getService can still return the last service
            // after a disconnect.
            newsmagService = null;
        }
    };
    /**
     * Holds the result of bindService so onDestroyView unbinds only after a successful bind.
     */
    private boolean bindedService;
    SmediaService newsmagService;
    private OnRefreshListener refreshNewsstandListener;
    private OnRefreshListener refreshLibraryListener;
    private static SmediaService staticNewsMagService;
    public static int SDK = SYDNEYMORNINGHERALD;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;

        // A stored non-empty value wins over the string resource, and the resource is the fallback
        // when the stored value is empty.
        Preferences preferences =new Preferences(context);
        if(preferences.checkString("email").equals("")){
            CONFIG.EMAIL_ADDR=getString(R.string.email_addr);
        }else {
            CONFIG.EMAIL_ADDR=preferences.checkString("email");
        }

        if(preferences.checkString("password").equals("")){
            CONFIG.PASSWORD=getString(R.string.password_addr);
        }else {
            CONFIG.PASSWORD=preferences.checkString("password");
        }

        if(!BASE_URL.isEmpty()){
            loadDebug();
        }
        else
            switch (SDK){
                case SYDNEYMORNINGHERALD:
                    loadSydneyMorningHerald();
                    break;
                case THEAGE:
                    loadTheAge();
                    break;
                case AFR:
                    // This runs after the credential block, so for this edition it replaces any
                    // stored email.
                    CONFIG.EMAIL_ADDR = "user@mail-three.example";
                    loadAFR();
                    break;
            }

        // Runs after the edition loader because each loader sets MAIN_FOLDER; if no case matched,
        // the previous folder name is saved.
        SharedPreferenceHelper.getInstance(getContext()).saveSmediaMainFolder(CONFIG.MAIN_FOLDER);


    }

    private void loadSydneyMorningHerald(){
        CONFIG.BASE_URL = StandInUrl.rebase("https://edition-one.example/ipad/1.5.1/");
        CONFIG.MAIN_FOLDER = "Daily One";
        CONFIG.COPYRIGHT_STR = String.format(getResources().getString(R.string.smedia_text_copyright)+" "+Calendar.getInstance().get(Calendar.YEAR));
        CONFIG.COPYRIGHT_STR += " "+getResources().getString(R.string.copy_right_text_smh);
    }

    private void loadTheAge(){
        CONFIG.BASE_URL = "https://edition-two.example/ipad/1.5.1/";
        // Only this loader sets TRIAL_EMAIL; the others leave it unchanged.
        CONFIG.TRIAL_EMAIL = "user@mail-two.example";
        CONFIG.MAIN_FOLDER = "Daily Two";
        CONFIG.COPYRIGHT_STR = String.format(getResources().getString(R.string.smedia_text_copyright)+" "+Calendar.getInstance().get(Calendar.YEAR));
        CONFIG.COPYRIGHT_STR += " "+getResources().getString(R.string.copy_right_text_age);
    }

    private void loadAFR(){
        CONFIG.BASE_URL = "http://edition-three.example/ipad/1.7/";
        CONFIG.MAIN_FOLDER = "Daily Three";
        CONFIG.COPYRIGHT_STR = String.format(getResources().getString(R.string.smedia_text_copyright)+" "+Calendar.getInstance().get(Calendar.YEAR));
        CONFIG.COPYRIGHT_STR += " Daily Three";
    }

    private void loadDebug(){
        CONFIG.BASE_URL = BASE_URL + getString(R.string.debug_endpoint);
        CONFIG.MAIN_FOLDER = "DEBUG";
        CONFIG.COPYRIGHT_STR = String.format(getResources().getString(R.string.smedia_text_copyright)+" "+Calendar.getInstance().get(Calendar.YEAR));
        CONFIG.COPYRIGHT_STR += " DEBUG";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }


    /**
     * Dispatches on the action string, compared with resource strings, and on REFRESH_KEY, which
     * counts as true when the extra is absent. An action and flag pair that matches no branch,
     * such as the refresh action with a false flag, ends in the connection alert.
     */
    public class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().compareTo(FragmentHandler.this.getString(R.string.smedia_broadcast_refresh)) == 0 && intent.getBooleanExtra(Broadcast.REFRESH_KEY, true)) {
                startRefresh();
            } else if (intent.getAction().compareTo(FragmentHandler.this.getString(R.string.smedia_broadcast_download)) == 0 && !intent.getBooleanExtra(Broadcast.REFRESH_KEY, true)) {
                String errorMessage = intent.getStringExtra(Broadcast.JSON_KEY);
                showAlert("File not found.", errorMessage);
                startRefresh();

            } else if (intent.getAction().compareTo(FragmentHandler.this.getString(R.string.smedia_broadcast_download)) == 0 && intent.getBooleanExtra(Broadcast.REFRESH_KEY, true)) {
                refreshLibrary();

            } else if (intent.getAction().compareTo(FragmentHandler.this.getString(R.string.smedia_broadcast_notification)) == 0 && intent.getBooleanExtra(Broadcast.REFRESH_KEY, true)) {
                if (refreshNewsstandListener != null) {
                    refreshNewsstandListener.pullToRefresh(false);
                }

            } else if (intent.getAction().compareTo("ALARM_FROM_AUTO_UPDATE") == 0) {
                // This call is skipped while newsmagService is not bound, like startRefresh().
                if (newsmagService != null) {
                    newsmagService.startRefresh();
                }
                autoUpdate();

            } else {
                // The alert text depends on whether the connection failed only because of the
                // Wi-Fi-only download setting.
                if(NetworkUtil.unableToConnectIsBecauseOfSetting(context)){
                    showAlert("Download Using Your Mobile Data", "\nCurrently, you're not connected to Wi-Fi. If you want to proceed with the download using your internet connection without Wi-Fi, please go to Settings > Downloads and turn off \"Allow download on Wi-Fi only\"");
                }else{
                    showAlert("Not Available", "Unable to connect to the Android edition server. Please check your internet connection");
                }
            }

        }
    }

    private void startService() {
        Intent intent = new Intent(activity, NewsMagService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the result is kept so
        // onDestroyView unbinds only a successful bind.
        bindedService = activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static SmediaService getService() {
        return staticNewsMagService;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService();
        // The receivers are created here so they exist before any code that registers them runs.
        refreshReceiver = new Receiver();
        downloadReceiver = new Receiver();
        errorReceiver = new Receiver();
        notificationReceiver = new Receiver();
        preferences = new Preferences(getContext());

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns quietly until the service is bound. Any exception, including one from a null list,
     * is printed and swallowed so lifecycle callers keep running.
     */
    private void startRefresh() {
        if (newsmagService == null) {
            return;
        }

        try {
            if (newsmagService.getFeedObjList().size() > 0) {
                if (refreshNewsstandListener != null) {
                    refreshNewsstandListener.refresh();
                    refreshNewsstandListener.pullToRefresh(false);
                }
                if (refreshLibraryListener != null) {
                    refreshLibraryListener.refresh();
                }
                // Runs only when the list is non-empty, after both listeners have been told to
                // refresh.
                validateAndMigrate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Validate downloaded folder and migrate them to new folder
    private void validateAndMigrate () {
        for(NewsFeedObj newsFeedObj : newsmagService.getFeedObjList()) {
            // For example, with MAIN_FOLDER set to a folder named Daily One, an item that is
            // readable but unzipped anywhere other than filesDir/Daily One/ qualifies (compared
            // without regard to case). The observer is added before the request so state changes
            // it causes reach update.
            if (newsFeedObj.newsFeedState == NewsFeedObj.NewsFeedState.goodToRead && !newsFeedObj.getUnzipFilePath().equalsIgnoreCase(getFilePath())) {
                newsFeedObj.addObserver (this);
                getService().requestChange(getActivity(), newsFeedObj.getId(), SmediaService.RequestEvent.click);
            }
        }
    }

    private String getFilePath () {
        // The trailing slash is part of the compared path, so the items' unzip paths must end with
        // one to match.
        return context.getFilesDir().getAbsolutePath() + "/" + CONFIG.MAIN_FOLDER + "/";

    }

    @Override
    public void update(Observable o, Object arg) {
        // The cast holds because this fragment registers only on NewsFeedObj items.
        Log.e ("NEWSFEED", ((NewsFeedObj)o).getNewsFeedState().name());
    }

    void setRefreshNewsstandListener(OnRefreshListener refresh) {
        this.refreshNewsstandListener = refresh;
    }

    void setRefreshLibraryListener(OnRefreshListener refresh) {
        this.refreshLibraryListener = refresh;
    }

    /**
     * Called by Receiver after the auto-update alarm, once the service refresh has been started if
     * the service is bound.
     */
    protected abstract void autoUpdate();

    public interface OnRefreshListener {
        void pullToRefresh(boolean isRequestToDownload);

        void refresh();
    }

    private void refreshLibrary() {
        if (this.refreshLibraryListener != null) {
            this.refreshLibraryListener.refresh();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 inspects the results; other codes leave this true, so no alert is
        // shown, and an empty result array also counts as granted.
        boolean allGranted = true;
        switch (requestCode) {
            case 1: {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED)
                        allGranted = false;
                }
            }

            if (!allGranted) {

                String appName = "";
                // Picks a name for the alert from SDK, with a generic phrase for any unknown
                // value.
                switch (SDK){
                    case SYDNEYMORNINGHERALD:
                        appName = "Daily One";
                        break;
                    case THEAGE:
                        appName = "Daily Two";
                        break;
                    case AFR:
                        appName = "Daily Three";
                        break;
                    default:
                        appName = "this app";
                        break;
                }

                showAlert("Storage Permission Denied", "To view Today's Paper this app " +
                        "requires permission to download files to your device." +
                        "\nAllow " + appName + " to access photos, media and files on your device.");

            }

        }
    }

    @Override
    public void onResume() {
        // Refreshes before super so feed changes made while paused reach the listeners; it does
        // nothing if the service is not bound yet.
        startRefresh();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unbind the service once the view is gone.
        if(bindedService) {
            activity.unbindService(serviceConnection);
            // Reset so a second call does not unbind the same connection again.
            bindedService = false;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Uses the static reference because the instance field may already be null after a
        // disconnect. Removing this fragment from every item undoes the registrations made in
        // validateAndMigrate, so the items stop holding a reference to a destroyed fragment.
        SmediaService service = getService();
        if (service != null && service.getFeedObjList() != null) {
            for (NewsFeedObj newsFeedObj : service.getFeedObjList()) {
                newsFeedObj.deleteObserver(this);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
