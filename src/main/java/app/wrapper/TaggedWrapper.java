/*
 * Bundles many unrelated roles into one class: the int kind chosen at construction says which role
 * an instance plays, and the single value field holds the object that role works on. Each
 * interface method casts value to the type its role expects, so calling a method meant for another
 * kind fails with a ClassCastException, or a NullPointerException when value was never set. Roles
 * include reading parsed barcode fields, measuring carousel children, sending a request parcel
 * over a binder, releasing a one-shot latch on task completion, tracking measurement sessions and
 * consent, reading camera limits and grouping cursor rows. Apart from the first constructor, only
 * toString reads kind; elsewhere the constructors keep kind and value matched.
 */
package app.wrapper;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import app.scanresult.PersonNameInfo;
import androidx.fragment.app.C_2;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressEntry;
import app.animatable.AnimatableSource;
import app.animation.BaseAnimation;
import app.animation.KeyframeAnimation;
import app.animation.StaticAnimation;
import app.barcode.AddressData;
import app.barcode.BarcodeTasks;
import app.barcode.ContactData;
import app.barcode.EmailData;
import app.barcode.EventLogRunnable;
import app.barcode.GeoData;
import app.barcode.LinkData;
import app.barcode.ParsedBarcode;
import app.barcode.PersonName;
import app.barcode.PhoneData;
import app.barcode.SmsData;
import app.barcode.TextPairData;
import app.binder.BinderProxy;
import app.binder.ParcelHelper;
import app.call.ServiceCall;
import app.camera.ZoomControl;
import app.camera2.CharacteristicsCompat;
import app.camera2.DeviceImplApi28;
import app.camera2.DeviceImplBase;
import app.camera2.HandlerWrapper;
import app.capture.RequestOptionsBuilder;
import app.common.BaseClient;
import app.common.DataRecord;
import app.common.Preconditions;
import app.common.TaggedPair;
import app.content.ContentInfoSource;
import app.dispatch.AsyncTransform;
import app.dispatch.FutureUtils;
import app.function.Mapper;
import app.future.ListenableResult;
import app.keyframe.Keyframe;
import kotlin.jvm.internal.Intrinsics;
import app.list.BoundsCallback;
import app.list.CarouselLayoutHelper;
import app.list.ItemLayoutParams;
import app.measurement.ConsentSource;
import app.measurement.ConsentType;
import app.measurement.EventDispatcher;
import app.measurement.EventSink;
import app.measurement.Logger;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.measurement.PersistedState;
import app.measurement.SessionTracker;
import app.pager.PageListener;
import app.remote.RemoteClient;
import app.remote.RequestParams;
import app.remote.ResultCallback;
import app.remote.ServiceApi;
import app.remote.ServiceProxy;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.scan.BarcodeSource;
import app.scanresult.EmailInfo;
import app.scanresult.GeoPointInfo;
import app.scanresult.PhoneInfo;
import app.store.CursorFunction;
import app.store.NamedValue;
import app.tasks.CancelListener;
import app.tasks.OnFailureListener;
import app.tasks.PendingTask;
import app.tasks.SuccessListener;
import app.tasks.TaskSource;

import com.google.android.gms.internal.measurement.P1_2;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import contacts.SmsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class TaggedWrapper
        implements AsyncTransform,
        ServiceCall,
        BoundsCallback,
        EventSink,
        AnimatableSource,
        SuccessListener,
        OnFailureListener,
        CancelListener,
        ActivityResultCallback,
        BarcodeSource,
        PageListener,
        ContentInfoSource,
        ZoomControl,
        CursorFunction {
    // Selects which role this instance plays and how value is interpreted.
    public final int kind;
    /**
     * Public and mutable: constructors set it, but callers may replace it, and every method reads
     * it afresh on each call, so a replacement takes effect at the next call.
     */
    public Object value;

    /**
     * Only kinds 9 and 15 get a value here: 9 an empty ConsentType map for the consent methods, 15
     * a latch of count 1 for the task listeners. Any other kind leaves value null until the caller
     * assigns it.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.value = new EnumMap<>(ConsentType.class);
                return;
            case 15:
                this.value = new CountDownLatch(1);
                return;
            default:
                return;
        }
    }

    @Override
    public int getLeft(View view) {
        // Edge measured from the view's outer left: its left coordinate minus the decor inset and
        // the left margin, so left 100, inset 4 and margin 8 give 88. The cast and getClass call
        // on the helper throw if value is not a non-null carousel helper.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((CarouselLayoutHelper) this.value).getClass();
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    @Override
    public void invoke(Object client, Object source) {
        // Builds the request parcel in a fixed order: interface token, then the callback binder
        // built around taskSource, then the request params held in value. Parcel fields are read
        // back by position, so the receiving side depends on this order. The parcel is then handed
        // to the proxy's transact with code 1.
        BaseClient baseClient = (RemoteClient) client;
        TaskSource taskSource = (TaskSource) source;
        ResultCallback callback = new ResultCallback(taskSource, 0);
        BinderProxy proxy = (ServiceProxy) baseClient.getService();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelHelper.writeBinder(parcel, callback);
        ParcelHelper.writeParcelable(parcel, (RequestParams) this.value);
        proxy.transact(parcel, 1);
    }

    /**
     * Kind 15: success, failure and cancellation each count the single-count latch down, so
     * whichever outcome arrives first releases any thread waiting on it; later calls leave the
     * count at zero.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public float getMaxZoom() {
        // Reads the maximum digital zoom from the camera characteristics, clamped from below: a
        // missing key gives 1.0, a reported 0.5 gives 1.0, and 4.0 is returned as is.
        Float maxZoom = (Float) ((CharacteristicsCompat) this.value).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        if (maxZoom < 1.0f) {
            return 1.0f;
        }
        return maxZoom;
    }

    @Override
    public DataRecord toModel() {
        // Converts the barcode's contact section into a record; a barcode without contact info
        // yields null.
        ContactData contact = ((ParsedBarcode) this.value).contactInfo;
        PersonNameInfo name = null;
        if (contact == null) {
            return null;
        }
        PersonName personName = contact.name;
        // The name stays null when the contact has none, so the record may carry a null name.
        if (personName != null) {
            String formattedName = personName.formattedName;
            name = new PersonNameInfo(formattedName);
        }
        ArrayList phones = new ArrayList<>();
        PhoneData[] phoneData = contact.phones;
        int index = 0;
        // Null entries in the phone array are skipped, so the list can be shorter than the array;
        // a null array gives an empty list.
        if (phoneData != null) {
            for (int i = 0; i < phoneData.length; i++) {
                PhoneData phone = phoneData[i];
                if (phone != null) {
                    String number = phone.number;
                    phones.add(new PhoneInfo(number));
                }
            }
        }
        ArrayList emails = new ArrayList<>();
        EmailData[] emailData = contact.emails;
        // Emails follow the same rule, each mapped with the address first, then subject and body.
        if (emailData != null) {
            for (int i = 0; i < emailData.length; i++) {
                EmailData email = emailData[i];
                if (email != null) {
                    String subject = email.subject;
                    String body = email.body;
                    String address = email.address;
                    emails.add(new EmailInfo(address, subject, body));
                }
            }
        }
        String[] urls = contact.urls;
        if (urls != null) {
            Arrays.asList(urls);
        } else {
            new ArrayList<>();
        }
        ArrayList addresses = new ArrayList<>();
        AddressData[] addressData = contact.addresses;
        if (addressData != null) {
            for (; index < addressData.length; index++) {
                if (addressData[index] != null) {
                    addresses.add(new AddressEntry(24));
                }
            }
        }
        String organization = contact.organization;
        return new DataRecord(name, organization, phones, emails);
    }

    @Override
    public void resetZoom() {
    }

    @Override
    public Rect getBoundingRect() {
        ParsedBarcode barcode = (ParsedBarcode) this.value;
        // Axis-aligned box around all corner points: minimum x and y become left and top, maximum
        // x and y become right and bottom. For points (2,3), (8,1) and (5,9) the result is Rect(2,
        // 1, 8, 9). Missing corner points give null; an empty array gives a Rect whose sides are
        // still the Integer extremes, because no point narrows them.
        if (barcode.cornerPoints != null) {
            int index = 0;
            int right = Integer.MIN_VALUE;
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int bottom = Integer.MIN_VALUE;
            while (true) {
                Point[] points = barcode.cornerPoints;
                if (index >= points.length) {
                    return new Rect(left, top, right, bottom);
                }
                Point point = points[index];
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
                index++;
            }
        }
        return null;
    }

    @Override
    public List getList() {
        return (List) this.value;
    }

    @Override
    public String getText() {
        return ((ParsedBarcode) this.value).rawValue;
    }

    @Override
    public boolean hasSingleItem() {
        // True only for a list of exactly one keyframe that reports itself static; an empty list
        // returns false without reaching get(0).
        List list = (List) this.value;
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    public void refreshPending() {
    }

    public void removeChildAt(int index) {
        // The child's animation is cleared before removal; an index with no child skips the clear
        // but still calls removeViewAt.
        ViewGroup viewGroup = (RecyclerView) this.value;
        View childAt = viewGroup.getChildAt(index);
        if (childAt != null) {
            childAt.clearAnimation();
        }
        viewGroup.removeViewAt(index);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * no result or failure is reported here.
     */
    public void putBoolean(String key, boolean flag) {
        ((SharedPreferences) this.value).edit().putBoolean(key, flag).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return ((SharedPreferences) this.value).getBoolean(key, defaultValue);
    }

    public PendingTask wrapBarcodes(Object results) {
        // The scanner in value is only null-checked; the list is passed to BarcodeTasks unchanged.
        List list = (List) results;
        ((BarcodeScannerImpl) this.value).getClass();
        return BarcodeTasks.forBarcodes(list);
    }

    public void checkForegroundSession() {
        // Must run on the worker thread. A timed-out session is only marked pending unless the
        // process is currently foreground, in which case a session starts right
        // away.
        SessionTracker tracker = (SessionTracker) this.value;
        tracker.checkOnWorkerThread();
        PersistedState state = tracker.getState();
        MeasurementRuntime runtime = (MeasurementRuntime) tracker.runtime;
        runtime.clock.getClass();
        // The timeout test uses wall-clock time; the getClass call on the clock only checks that
        // the runtime has one.
        if (state.isSessionTimedOut(System.currentTimeMillis())) {
            tracker.getState().newSessionPending.set(true);
            // getMyMemoryState fills the supplied object with this process's importance, which is
            // then compared against the foreground level.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                tracker.getLogger().verbose.log("Detected application was in foreground");
                runtime.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Maps a numeric status code to a consent source and stores it for the type: -30 is TCF, -20
     * and 0 are API, -10 is MANIFEST, 30 is INITIALIZATION, and any other code, such as 10, stores
     * UNSET. A later call for the same type replaces the earlier source.
     */
    public void putConsentStatusCode(ConsentType type, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * Stores the source directly, overwriting any earlier entry for the type; a null type throws,
     * because EnumMap rejects null keys.
     */
    public void putConsentStatus(ConsentType type, ConsentSource source) {
        ((EnumMap) this.value).put(type, source);
    }

    public void onSessionUpdate(boolean foreground, long timeMillis) {
        // Order matters: a timed-out session first marks a new session pending and resets storage,
        // then the activity time is recorded, and only then is the pending flag checked. A flag
        // left set by an earlier call therefore also starts a session here.
        SessionTracker tracker = (SessionTracker) this.value;
        tracker.checkOnWorkerThread();
        tracker.checkReady();
        if (tracker.getState().isSessionTimedOut(timeMillis)) {
            tracker.getState().newSessionPending.set(true);
            ((MeasurementRuntime) tracker.runtime).getStorage().reset();
        }
        tracker.getState().lastActiveTime.set(timeMillis);
        if (tracker.getState().newSessionPending.get()) {
            startSession(timeMillis);
        }
    }

    public boolean isFirstRunPending() {
        // True only when the runtime has no app id and its logger accepts DEBUG output; a
        // non-empty app id gives false.
        MeasurementRuntime runtime = (MeasurementRuntime) this.value;
        if (TextUtils.isEmpty(runtime.appId)) {
            Logger logger = runtime.logger;
            MeasurementRuntime.checkInitialized(logger);
            if (logger.isLoggable(Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    public void startSession(long timeMillis) {
        // Worker-thread only. When measurement is disabled it returns before touching state, so a
        // pending flag stays set for a later call.
        SessionTracker tracker = (SessionTracker) this.value;
        tracker.checkOnWorkerThread();
        MeasurementRuntime runtime = (MeasurementRuntime) tracker.runtime;
        if (!runtime.isEnabled()) {
            return;
        }
        tracker.getState().lastActiveTime.set(timeMillis);
        runtime.clock.getClass();
        // Elapsed realtime is only logged; the session id comes from the wall-clock timeMillis
        // passed in.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger logger = tracker.getLogger();
        Long elapsed = elapsedRealtime;
        logger.verbose.logWith(elapsed, "Session started, time");
        // The session id is timeMillis truncated to whole seconds: 5,250 ms gives 5, and 5,999 ms
        // also gives 5.
        long sessionId = timeMillis / 1000L;
        Long boxedSessionId = sessionId;
        // The id is published as the _sid user property and saved in persisted state before the
        // pending flag is cleared and the _s event carrying the same _sid is logged.
        tracker.getEventRecorder().setUserProperty(timeMillis, boxedSessionId, "auto", "_sid");
        tracker.getState().sessionId.set(sessionId);
        tracker.getState().newSessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        tracker.getEventRecorder().logEvent(timeMillis, bundle, "auto", "_s");
        // A stored first referrer adds a second _ssr event carrying it under _ffr; a null or empty
        // referrer skips that event.
        String referrer = tracker.getState().firstReferrer.get();
        if (!TextUtils.isEmpty(referrer)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            tracker.getEventRecorder().logEvent(timeMillis, bundle2, "auto", "_ssr");
        }
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
    }

    @Override
    public ListenableResult apply(Object input) {
        // Applies the mapper synchronously and wraps the result in an already-completed future; an
        // exception thrown by map propagates to the caller before any future exists.
        return FutureUtils.immediate(((Mapper) this.value).map(input));
    }

    @Override
    public void addRequestOption(RequestOptionsBuilder builder) {
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFormat() {
        return ((ParsedBarcode) this.value).format;
    }

    @Override
    public int getValueType() {
        return ((ParsedBarcode) this.value).valueType;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((ParsedBarcode) this.value).cornerPoints;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public PhoneInfo getPhone() {
        // Each typed getter returns null when its section is absent from the parsed barcode and
        // otherwise copies that section's fields into a new result object.
        PhoneData phone = ((ParsedBarcode) this.value).phone;
        if (phone != null) {
            return new PhoneInfo(phone.number);
        }
        return null;
    }

    @Override
    public SmsInfo getSms() {
        SmsData sms = ((ParsedBarcode) this.value).sms;
        if (sms != null) {
            return new SmsInfo(sms.phoneNumber, sms.message);
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onEvent(String appId, String name, Bundle params) {
        // Events without an app id are dropped with a warning when a runtime exists, and dropped
        // silently when it is null. Otherwise logging is posted to the dispatcher's scheduler with
        // this wrapper, so it runs later rather than inline.
        boolean empty = TextUtils.isEmpty(appId);
        EventDispatcher dispatcher = (EventDispatcher) this.value;
        if (empty) {
            MeasurementRuntime runtime = dispatcher.runtime;
            if (runtime != null) {
                Logger logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                logger.warning.logWith(name, "AppId not known when logging event");
                return;
            }
        } else {
            dispatcher.getScheduler().post(new EventLogRunnable(this, appId, name, params));
        }
    }

    @Override
    public EmailInfo getEmail() {
        EmailData email = ((ParsedBarcode) this.value).email;
        if (email != null) {
            String subject = email.subject;
            String body = email.body;
            String address = email.address;
            return new EmailInfo(address, subject, body);
        }
        return null;
    }

    @Override
    public GeoPointInfo getGeoPoint() {
        GeoData geo = ((ParsedBarcode) this.value).geoPoint;
        if (geo != null) {
            return new GeoPointInfo(geo.lat, geo.lng);
        }
        return null;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public View getChildAt(int index) {
        return ((CarouselLayoutHelper) this.value).getChildAt(index);
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult resultData = (ActivityResult) result;
        F_2 manager = (F_2) this.value;
        // An empty poll result only logs a warning and delivers nothing.
        C_2 request = (C_2) manager.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            DataRecord store = manager.c;
            String who = request.i;
            // If no fragment matches the request's id, the result is dropped with a warning;
            // otherwise the fragment receives the value stored in the request, the result code and
            // the returned intent.
            Fragment fragment = store.lookup(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            } else {
                int resultCode = resultData.getResultCode();
                fragment.onActivityResult(request.j, resultCode, resultData.getData());
            }
        }
    }

    @Override
    public int getParentEnd() {
        CarouselLayoutHelper carouselLayoutHelper = (CarouselLayoutHelper) this.value;
        // End of the usable area: helper width minus its right padding, so width 1080 and padding
        // 16 give 1064; getParentStart supplies the matching left padding.
        return carouselLayoutHelper.width - carouselLayoutHelper.getPaddingRight();
    }

    @Override
    public TaggedPair getLink() {
        LinkData link = ((ParsedBarcode) this.value).link;
        if (link != null) {
            // Tagged with 1, with the title passed before the url.
            return new TaggedPair(1, link.title, link.url);
        }
        return null;
    }

    @Override
    public int getParentStart() {
        return ((CarouselLayoutHelper) this.value).getPaddingLeft();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "<" + (String) this.value + ">";
            case 9:
                {
                    // The string starts with "1", followed by one code per ConsentType in
                    // declaration order; types with no entry are written as UNSET's code, so every
                    // type contributes a code whether or not it was set.
                    StringBuilder sb = new StringBuilder("1");
                    for (ConsentType type : ConsentType.values()) {
                        ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(type);
                        if (source == null) {
                            source = ConsentSource.UNSET;
                        }
                        sb.append(source.code);
                    }
                    return sb.toString();
                }
            case 25:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public BaseAnimation get() {
        // Chooses a static animation when the first keyframe is static, otherwise a keyframe
        // animation over the whole list; an empty list throws from get(0).
        List list = (List) this.value;
        if (((Keyframe) list.get(0)).isStatic()) {
            return new StaticAnimation(1, list);
        }
        return new KeyframeAnimation(list);
    }

    @Override
    public int getRight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((CarouselLayoutHelper) this.value).getClass();
        // Mirror of getLeft: right edge plus decor inset and right margin, so right 300, inset 4
        // and margin 8 give 312.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public P1_2 getTextPair() {
        // Passes first and then second, followed by the fixed arguments 21 and false.
        TextPairData pair = ((ParsedBarcode) this.value).textPair;
        if (pair != null) {
            String second = pair.second;
            String first = pair.first;
            return new P1_2(first, second, 21, false);
        }
        return null;
    }

    @Override
    public Rect getSensorRegion() {
        Rect rect = (Rect) ((CharacteristicsCompat) this.value).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // getClass throws NullPointerException when the characteristic is missing, so a returned
        // region is never null.
        rect.getClass();
        return rect;
    }

    @Override
    public Object process(Object input) {
        // Groups rows by the id in column 0: each row adds a NamedValue built from columns 1 and 2
        // to that id's set, creating the set on first sight. Rows with ids 7, 7 and 9 add two
        // values under 7 and one under 9. The map in value is filled in place, so nothing is
        // returned. Reading starts at the cursor's current position and leaves the cursor past the
        // last row; it is not closed here.
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Long key = id;
            Map map = (Map) this.value;
            Set set = (Set) map.get(key);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new NamedValue(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Generic constructor: the caller must supply a value whose type matches what the methods used
     * for this kind cast to.
     */
    public TaggedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 2 holds the request params that invoke writes into the parcel.
     */
    public TaggedWrapper(ServiceApi api, RequestParams params) {
        this.kind = 2;
        this.value = params;
    }

    public TaggedWrapper(MeasurementService service) {
        this.kind = 10;
        // Kind 10; a null service is rejected at construction.
        Preconditions.checkNotNull(service);
        this.value = service;
    }

    public TaggedWrapper(Context context) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(context, "context");
        // Kind 20 backs putBoolean and getBoolean with the private SettingsPrefs file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SettingsPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.value = sharedPreferences;
    }

    public TaggedWrapper(CameraDevice device, Handler handler) {
        this.kind = 29;
        // On API 28 and later the device must be non-null and the handler is not passed on;
        // earlier versions wrap the handler for the base implementation.
        if (Build.VERSION.SDK_INT >= 28) {
            this.value = new DeviceImplApi28(Objects.requireNonNull(device), null);
        } else {
            this.value = new DeviceImplBase(device, new HandlerWrapper(handler));
        }
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.kind = 25;
        // getClass rejects a null ContentInfo with NullPointerException before it is stored.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public TaggedWrapper(BarcodeScannerImpl options, int first, int second) {
        this.kind = 21;
        // Kind 21 keeps the scanner that wrapBarcodes null-checks.
        this.value = options;
    }

    public TaggedWrapper(EnumMap map) {
        this.kind = 9;
        // Entries are copied into a new map, so later changes to the argument do not reach this
        // instance; a non-empty map keyed by another enum type makes putAll throw.
        EnumMap copy = new EnumMap<>(ConsentType.class);
        this.value = copy;
        copy.putAll(map);
    }

    public TaggedWrapper(Set set) {
        this.kind = 0;
        // Kind 0 starts from a fresh map; entries sharing a key overwrite each other, so the last
        // one iterated wins, and a null entry throws at getClass.
        this.value = new HashMap<>();
        // Each entry's instance is stored under the entry's own key.
        for (ProviderEntry entry : (Set<ProviderEntry>) set) {
            HashMap map = (HashMap) this.value;
            entry.getClass();
            map.put(entry.key, entry.instance);
        }
    }
}
