/*
 * Runs a one-shot identity chain when start is called with an owner that is both a Context and a
 * ViewModelStoreOwner. It first checks a remote switch, chosen by env mode, and whether the saved
 * event time is empty or at least EXPIRY_HOURS old. If both checks pass, it gets the shared view
 * model and observes three streams that feed each other: a hashed email from the token starts the
 * ID5 fetch, and an ID5 success with an original uid refreshes the Snowplow identifiers, whose
 * result is only logged. The static viewModel field is shared by all handlers, so it is assigned
 * before any observer is registered.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.content.model.id5.Id5Response;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.Id5EventTrigger;
import com.sylavel.handset.viewmodel.Id5ManagerViewModel;

import app.result.Result2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/*
    Id 5 is an identity manager that links users using Hash Email
 */
public final class Id5Manager {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final Id5Manager instance= new Id5Manager();

    /**
     * Static so the handlers can reach it; each handler dereferences it without a check, so they
     * depend on start having assigned it first.
     */
    private static Id5ManagerViewModel viewModel;
    /**
     * Minimum age, in whole hours, of the saved event time before another run is allowed.
     */
    public static final int EXPIRY_HOURS=8;


    private Id5Manager() {
    }
    private boolean isStale(String uidDate){
        // An empty saved time means no run has been recorded, so the id is treated as stale.
        if(uidDate.length()==0){
            return true;
        }
        try{
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Keeps only the part before the first dot, dropping fractional seconds the pattern
            // can't read, and parses it as UTC.
            Date parsedDate = format.parse((String) CollectionsKt.first(StringsKt.split(uidDate, new String[]{"."},false,0)));
            if (parsedDate!=null){
                long dateMillis=parsedDate.getTime();
                Calendar calendar=Calendar.getInstance();
                long deltaMillis=calendar.getTimeInMillis()-dateMillis;
                // Integer division truncates: 7 h 59 min elapsed gives 7 and is not stale, while
                // exactly 8 h gives 8 and is; a time in the future gives a negative count and is
                // not stale.
                long hours=deltaMillis/(60*60*1000);
                return hours>=EXPIRY_HOURS;
            }
        }catch(Exception e){
            // A parse failure falls through to return false, so start treats the id as fresh and
            // does nothing.
            Log.e("Id5Manager","Unable to parse the date: "+CollectionsKt.first(StringsKt.split(uidDate, new String[]{"."},false,0))+" from Id5Response");
        }
        //if parsing throws an exception or the date is null return false
        return false;
    }
    private boolean isTriggerEnabled(Context context) {
        AppConfig appConfig = ((AppConfig) ConfigFetcher.getInstance(context.getApplicationContext()).getConfig(AppConfig.class));
        int envMode=AppPreferences.getEnvMode(context);
        boolean canTriggerId5=false;
        // Env modes 1 and 2 read the test switch of the remote Id5EventTrigger config; any other
        // mode reads the prod switch.
        if(envMode==1 || envMode==2){
            Id5EventTrigger id5EventTrigger=appConfig!=null?appConfig.id5EventTrigger:null;
            String trigger=id5EventTrigger!=null?id5EventTrigger.test:null;
            // Case-sensitive match against "on"; a missing config, a missing trigger or a null
            // value gives false.
            canTriggerId5= StringsKt.equals(trigger,"on",false);
        }else{
            Id5EventTrigger id5EventTrigger=appConfig!=null?appConfig.id5EventTrigger:null;
            String trigger=id5EventTrigger!=null?id5EventTrigger.prod:null;
            canTriggerId5= StringsKt.equals(trigger,"on",false);
        }
        return canTriggerId5;
    }

    /**
     * Second step of the chain: a non-null hashed email from the token stream starts the ID5
     * fetch, and null only logs a warning.
     */
    private void handleHashEmail(String hashEmail) {
        if (hashEmail != null) {
            viewModel.fetchId5(hashEmail);
        } else {
            Log.w("Id5Manager", "Hash email fetch failed.");
        }
    }

    /**
     * Third step: on success the original uid of the Id5Response is passed on to refresh the
     * Snowplow identifiers; a null uid ends the chain without a log, and any non-Success result
     * only logs.
     */
    private void handleId5Result(Result2 response) {
        if (response instanceof Result2.Success) {
            String originalUid=((Id5Response) ((Result2.Success) response).getValue()).getOriginalUid();
            if (originalUid != null) {
                viewModel.refreshSnowplowIdentifiers(originalUid);
            }
        } else {
            Log.w("Id5Manager", "ID5 Fetch Failed");
        }
    }

    /**
     * Last step: only logs whether the Snowplow refresh succeeded.
     */
    private void handleSnowplowResult(Result2 response) {
        if (response instanceof Result2.Success) {
            Log.i("Id5Manager", "Snowplow Event Successful");
        } else {
            Log.w("Id5Manager", "Snowplow Event Failed");
        }
    }

    /**
     * Precondition: lifecycleOwner must also be a Context and a ViewModelStoreOwner, since it is
     * cast to both.
     */
    public void start(LifecycleOwner lifecycleOwner) {
        Context context = (Context) lifecycleOwner;

        if (!isTriggerEnabled(context)) {
            return;
        }
        String savedDate=AppPreferences.getId5EventTime(context);
        // Nothing happens unless the last saved event time is empty or at least EXPIRY_HOURS old.
        if(!isStale(savedDate)) return;
        // The view model is scoped to lifecycleOwner's store, so repeated calls from the same
        // owner get the same instance.
        viewModel = (Id5ManagerViewModel) new ViewModelProvider((ViewModelStoreOwner) lifecycleOwner).get(Id5ManagerViewModel.class);
        viewModel.getToken().observe(lifecycleOwner, new FunctionObserver(
                new HashEmailHandler(this)
        ));
        viewModel.getId5Result().observe(lifecycleOwner, new FunctionObserver(
                new Id5ResponseHandler(this)
        ));
        viewModel.getSnowplowResult().observe(lifecycleOwner, new FunctionObserver(
                new SnowplowResponseHandler(this)
        ));
        // Signed-in users start at the token step, which feeds the hashed email into fetchId5;
        // others skip it and fetch with an empty string.
        if (viewModel.isUserAuthenticated()) {
            viewModel.refreshToken();
        } else {
            viewModel.fetchId5("");
        }
    }

    /**
     * Adapts a Kotlin Function1 to an Observer, forwarding each emitted value to it.
     */
    static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Two adapters are equal when their wrapped functions are, so observer identity
            // follows the function reference rather than the wrapper; hashCode matches that.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    /**
     * Function reference bound to an Id5Manager receiver; the name and signature passed to the
     * superclass are metadata that FunctionReferenceImpl keeps about the referenced function.
     */
    static final class HashEmailHandler extends FunctionReferenceImpl implements Function1 {
        HashEmailHandler(Object receiver) {
            super(1, receiver, Id5Manager.class, "onHashEmailResponse", "onHashEmailResponse(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            // Casts the emitted value and returns Unit, since Function1 must return a result.
            onHashEmail((String) p1);
            return Unit.INSTANCE;
        }

        public final void onHashEmail(String str) {
            ((Id5Manager) this.receiver).handleHashEmail(str);
        }
    }

    /**
     * Same pattern as HashEmailHandler, forwarding Result2 values to handleId5Result.
     */
    static final class Id5ResponseHandler extends FunctionReferenceImpl implements Function1 {
        Id5ResponseHandler(Object receiver) {
            super(1, receiver, Id5Manager.class, "onId5Response", "onId5Response(Lapp/result/Result2;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            onId5Result((Result2) p1);
            return Unit.INSTANCE;
        }

        public final void onId5Result(Result2 resultWrapper) {
            ((Id5Manager) this.receiver).handleId5Result(resultWrapper);
        }
    }

    /**
     * Same pattern as HashEmailHandler, forwarding Result2 values to handleSnowplowResult.
     */
    static final class SnowplowResponseHandler extends FunctionReferenceImpl implements Function1 {
        SnowplowResponseHandler(Object receiver) {
            super(1, receiver, Id5Manager.class, "onSnowplowResponse", "onSnowplowResponse(Lapp/result/Result2;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            onSnowplowResult((Result2) p1);
            return Unit.INSTANCE;
        }

        public final void onSnowplowResult(Result2 resultWrapper) {
            ((Id5Manager) this.receiver).handleSnowplowResult(resultWrapper);
        }
    }

}
