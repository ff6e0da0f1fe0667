/*
 * Runs one of many unrelated jobs from a single Runnable: the integer kind picks the branch in
 * run(), and the untyped arg and target fields carry that branch's inputs. The branches complete
 * tasks from futures or callables, drain a task queue in batches, start the measurement components
 * and apply consent defaults on the worker thread, and pass on service connection and screen
 * events. Others wire task continuations and listeners, apply fragment view states, stop an
 * activity through reflection, and report API client connection results. Each branch casts arg and
 * target to the types it expects, so a runnable built with a given kind must be handed matching
 * objects. Any kind not listed, including anything above 19, falls to the default branch, which
 * handles API connection callbacks.
 */
package app.dispatch;

import dispatch.ExecutorControl;
import dispatch.Logger;

import queue.TaskQueue;

import kotlin.coroutines.EmptyCoroutineContext;

import analytics.ConsentStatus;
import analytics.ServiceStatus;
import analytics.ScreenClient;
import analytics.InitParams;
import analytics.StorageManager;
import analytics.AppSettings;
import analytics.ConsentManager;
import analytics.ServiceUtils;
import analytics.PrefListenerHolder;
import analytics.TriggerReceiver;
import analytics.Diagnostics;
import analytics.PrefChangeListener;
import analytics.PreferenceStore;
import analytics.FirstOpenStore;
import analytics.ScreenEvent;
import analytics.AppIdState;
import analytics.ConsentUpdate;
import analytics.ServiceHolder;
import analytics.ServiceManager;
import analytics.InstallReferrerTask;
import analytics.TaskHandler;
import analytics.ServiceConnectionHolder;
import analytics.Measurement;
import analytics.ThreadRunner;
import analytics.EventHandler;
import analytics.ConfigTask;
import analytics.FlagDefs;
import analytics.ConsentHandler;
import analytics.ConsentType;
import analytics.EventRouter;
import analytics.BaseComponent;
import analytics.ConsentSettings;
import analytics.DmaConsent;
import analytics.ServiceSetup;
import analytics.EventJob;
import analytics.InfoLogger;
import analytics.ConfigSettings;

import binder.ProxyBase;

import common.AccountAccessor;
import common.Checks;

import compat.ReceiverApi26;
import compat.ReceiverApi33;

import wrappers.PackageManagerWrappers;

import tasks.CancelListener;
import tasks.DefaultExecutors;
import tasks.ExecutionFailure;
import tasks.FailureListener;
import tasks.TaskImpl;
import tasks.TaskListener;
import tasks.TaskSource;

import executors.DirectExecutor;

import continuations.TaskContinuation;

import viewstate.ViewStates;

import recreate.ActivityRecreation;
import recreate.RecreationCallbacks;

import mlkit.MlTaskException;

import callbacks.ValueCallback;

import api.ConnectionCallbacks;
import apimanager.ApiConnection;
import apimanager.ApiKey;
import apimanager.ApiManager;
import connection.ConnectionStatus;
import apiclient.ApiClient;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Q_2;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.h0;
import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Has no logic outside run() and toString(). The meaning of arg and target is fixed per kind, and
 * toString adds detail only for kind 0.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). It is final, so a runnable keeps its job for life, even for
     * kind 1, where arg changes between runs.
     */
    public final int kind;
    /**
     * Per-kind input. Kind 1 overwrites it with the next queued Runnable, so a redispatched
     * instance resumes at the right task.
     */
    public Object arg;
    /**
     * Per-kind receiver of the work, such as the completer, queue, measurement host or listener
     * that the branch casts it to.
     */
    public Object target;

    /**
     * Builds a kind 5 runnable with both fields null. arg must be set to a ConsentManager before
     * it runs, because that branch dereferences arg right away.
     */
    public TaskRunnable(){kind=5;}

    /**
     * Takes target before arg, the reverse of the three-argument constructor, so callers must
     * match the argument order to the branch they pick.
     */
    public TaskRunnable(Object target,Object arg, int kind,boolean z) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Takes arg first, kind second and target last.
     */
    public TaskRunnable(Object arg,int kind, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target=target;
    }

    /**
     * Fixes kind 2, storing the service as arg and the install referrer task as target.
     */
    public TaskRunnable(InstallReferrerTask task, J_2 service, ServiceConnection connection) {
        kind=2;
        this.arg=service;
        this.target=task;
    }


    /**
     * Dispatches on kind. Each branch ends in its own return or throw, so no case falls through to
     * the next, and the branches share nothing but the two fields.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // completes the target from an already finished future
                TaskCompleter taskCompleter = (TaskCompleter) this.target;
                Object result;
                try {
                    result = FutureUtils.getResult((Future) this.arg);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        taskCompleter.setException(cause);
                        return;
                    }
                    taskCompleter.setException(e);
                    return;
                } catch (RuntimeException | Error e2) {
                    taskCompleter.setException(e2);
                    return;
                }
                // Reached only when no exception was caught, so exactly one of setResult or
                // setException runs per call.
                taskCompleter.setResult(result);
                return;
            }

            case 1: {
                // drains the queue, handing back to the dispatcher after 16 tasks when it asks for it
                int count = 0;
                TaskQueue queue;
                ExecutorControl control;
                while (true) {
                    try {
                        ((Runnable) this.arg).run();
                    } catch (Throwable th) {
                        // A throwing task goes to the coroutine exception handler and does not
                        // stop the loop, so later queued tasks still run.
                        Logger.handleException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    queue = (TaskQueue) this.target;
                    // A null poll means the queue is empty, and the runnable returns without
                    // leaving a redispatch pending.
                    Runnable next = queue.poll();
                    if (next == null) return;
                    // The next task is stored before the dispatch check, so a redispatched
                    // instance runs that task first when it resumes.
                    this.arg = next;
                    if (++count < 16) {
                        continue;
                    }
                    control = queue.control;
                    if (control.isDispatchNeeded()) {
                        break;
                    }
                }
                // Hands this same instance back with the next task already in arg, giving up the
                // thread instead of draining the whole queue in one run.
                control.dispatch(queue, this);
                return;
            }

            case 2: {
                InstallReferrerTask task = (InstallReferrerTask) this.target;
                ServiceHolder holder = task.holder;
                Measurement measurement = holder.measurement;
                TaskHandler taskHandler = measurement.scheduler;
                // The binder call below must happen on the measurement worker thread, which the
                // scheduler asserts before anything else.
                Measurement.requireInitialized(taskHandler);
                taskHandler.assertOnWorkerThread();
                J_2 service = (J_2) this.arg;
                Diagnostics diagnostics = measurement.diagnostics;
                // A null service is only logged as a warning, and no request is sent.
                if (service != null) {
                    // The request bundle carries only the task's package name, under the key
                    // package_name.
                    Bundle request = new Bundle();
                    request.putString("package_name", task.packageName);
                    try {
                        ProxyBase proxy = (L_2) service;
                        // The request is written into a parcel obtained from the proxy and sent as
                        // transaction code 1. The reply parcel is recycled once its Bundle has
                        // been read.
                        Parcel data = proxy.obtainData();
                        G_2.c(data, request);
                        Parcel reply = proxy.transact(data, 1);
                        Bundle response = (Bundle) G_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        // A null response bundle is logged as an error and is not otherwise acted
                        // on.
                        if (response == null) {
                            Measurement.requireInitialized(diagnostics);
                            diagnostics.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e3) {
                        Measurement.requireInitialized(diagnostics);
                        String message = e3.getMessage();
                        diagnostics.error.logValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    Measurement.requireInitialized(diagnostics);
                    diagnostics.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                }

                TaskHandler taskHandler2 = holder.measurement.scheduler;
                Measurement.requireInitialized(taskHandler2);
                taskHandler2.assertOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }

            case 3: {
                // initializes the measurement components on the worker thread
                Measurement measurement = (Measurement) this.target;
                // The whole sequence reads and writes preferences and components owned by the
                // worker thread, so it asserts that thread first.
                TaskHandler taskHandler = measurement.scheduler;
                Measurement.requireInitialized(taskHandler);
                taskHandler.assertOnWorkerThread();
                // Components are built and published on the measurement object in a fixed order:
                // service setup, app settings, storage, then the service manager. Each one is
                // prepared or initialized before it is stored.
                ServiceSetup serviceSetup = new ServiceSetup(measurement);
                serviceSetup.prepare();
                measurement.serviceSetup = serviceSetup;

                InitParams params = (InitParams) this.arg;
                long version = params.version;
                AppSettings appSettings = new AppSettings(measurement);
                // A fresh AppSettings starts with no current id and a zero timestamp, and takes
                // its version from the init parameters.
                appSettings.lastTimestamp = 0L;
                appSettings.currentId = null;
                appSettings.version = version;
                appSettings.initialize();
                measurement.appSettings = appSettings;

                StorageManager storageManager = new StorageManager(measurement);
                storageManager.initialize();
                measurement.storageManager = storageManager;

                ServiceManager serviceManager = new ServiceManager(measurement);
                serviceManager.initialize();
                measurement.serviceManager = serviceManager;

                // Each of the three guarded components goes through the same steps. A second start
                // throws. Otherwise onInitialize runs, the host's startedComponents counter is
                // incremented, and only then is initialized set, so a throwing onInitialize leaves
                // the flag false.
                ServiceUtils serviceUtils = measurement.serviceUtils;
                if (serviceUtils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                serviceUtils.onInitialize();
                ((Measurement) serviceUtils.host).startedComponents.incrementAndGet();
                serviceUtils.initialized = true;

                PreferenceStore preferenceStore = measurement.preferenceStore;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.onInitialize();
                ((Measurement) preferenceStore.host).startedComponents.incrementAndGet();
                preferenceStore.initialized = true;

                // Reads back the AppSettings stored above and starts it under the same
                // double-start guard.
                AppSettings currentSettings = measurement.appSettings;
                if (currentSettings.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentSettings.onInitialize();
                ((Measurement) currentSettings.host).startedComponents.incrementAndGet();
                currentSettings.initialized = true;

                Diagnostics diagnostics = measurement.diagnostics;
                Measurement.requireInitialized(diagnostics);
                Long l = 106000L;
                InfoLogger info = diagnostics.info;
                info.logValue(l, "App measurement initialized, version");
                Measurement.requireInitialized(diagnostics);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appSettings.getPackageName();
                // Debug-mode hints are printed only when no app id override is set. The message
                // depends on whether the package already matches the configured debug app package.
                boolean isEmpty = TextUtils.isEmpty(measurement.appIdOverride);
                ConfigSettings config = measurement.config;
                if (isEmpty) {
                    String message;
                    if (serviceUtils.matchesDebugApp(packageName, config.debugAppPackage)) {
                        Measurement.requireInitialized(diagnostics);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        Measurement.requireInitialized(diagnostics);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName;
                    }
                    info.log(message);
                }

                Measurement.requireInitialized(diagnostics);
                diagnostics.debug.log("Debug-level message logging enabled");
                // componentCount is the expected total and startedComponents the number actually
                // started. A mismatch, for example 5 expected and 4 started, is only logged, and
                // ready is still set to true.
                int i4 = measurement.componentCount;
                AtomicInteger atomicInteger = measurement.startedComponents;
                if (i4 != atomicInteger.get()) {
                    Measurement.requireInitialized(diagnostics);
                    Integer expected = measurement.componentCount;
                    Integer actual = atomicInteger.get();
                    diagnostics.error.logValues(expected, actual, "Not all components initialized");
                }
                measurement.ready = true;

                // initArgs may be null, and every later use of it checks for that first.
                h0 initArgs = params.initArgs;
                TaskHandler taskHandler2 = measurement.scheduler;
                Measurement.requireInitialized(taskHandler2);
                taskHandler2.assertOnWorkerThread();

                m4.a();
                // When the trigger flag is on and trigger support reports 1, a receiver for the
                // triggers-available action is registered. API 33 and API 26 and later go through
                // their compat helpers with flag value 2; older versions use the four-argument
                // Context.registerReceiver.
                if (config.isEnabled(null, FlagDefs.TRIGGER_RECEIVER)) {
                    Measurement.requireStarted(serviceUtils);
                    serviceUtils.checkOnWorkerThread();
                    if (serviceUtils.getTriggerSupport() == 1L) {
                        serviceUtils.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        Measurement host = (Measurement) serviceUtils.host;
                        TriggerReceiver triggerReceiver = new TriggerReceiver(host);
                        Context context = host.context;
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33) {
                            ReceiverApi33.registerReceiver(context, triggerReceiver, intentFilter, null, null, 2);
                        } else if (sdkInt >= 26) {
                            ReceiverApi26.registerReceiver(context, triggerReceiver, intentFilter, null, null, 2);
                        } else {
                            context.registerReceiver(triggerReceiver, intentFilter, null, null);
                        }
                        serviceUtils.getDiagnostics().debug.log("Registered app receiver");
                    }
                }

                // The stored consent settings are the fallback. They are replaced only when one of
                // the branches below builds newSettings.
                Measurement.requireStarted(preferenceStore);
                ConsentSettings manifestCoreSettings = preferenceStore.getConsentSettings();

                // A manifest default equal to UNINITIALIZED is treated as unset by the checks that
                // follow.
                ConsentStatus adStorageStatus = config.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentStatus analyticsStorageStatus = config.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                ConsentStatus status1 = ConsentStatus.UNINITIALIZED;
                ConsentType type1 = ConsentType.ANALYTICS_STORAGE;
                long startTime = measurement.startTime;
                ConsentManager consentManager = measurement.consentManager;
                ConsentSettings newSettings = null;
                // Manifest defaults win at source -10 when at least one is set and canOverride
                // accepts -10 against the stored consent_source, which reads as 100 when nothing
                // is stored. Example: ad storage set and analytics UNINITIALIZED still builds a
                // two-entry map, with analytics mapped to UNINITIALIZED.
                if ((adStorageStatus != status1 || analyticsStorageStatus != status1)
                        && ConsentSettings.canOverride(-10, preferenceStore.getPreferences().getInt("consent_source", 100))) {
                    EnumMap enumMap = new EnumMap<>(ConsentType.class);
                    enumMap.put(ConsentType.AD_STORAGE, adStorageStatus);
                    enumMap.put(type1, analyticsStorageStatus);
                    newSettings = new ConsentSettings(enumMap, -10);
                } else {
                    boolean defaultsApplied = false;
                    // With a GMP app id and a stored source of 0, 10, 30 or 40, consent is reset
                    // to a default ConsentSettings at source -10, and the remote bundle is not
                    // consulted.
                    if (!TextUtils.isEmpty(measurement.getAppSettings().getGmpAppId())) {
                        int source = manifestCoreSettings.source;
                        if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                            Measurement.requireActive(consentManager);
                            consentManager.setConsent(new ConsentSettings(-10), startTime, false);
                            defaultsApplied = true;
                        }
                    }
                    // Remote settings from the init arguments apply only when there is no GMP app
                    // id, at source 30, and only if canOverride accepts 30 against the stored
                    // consent_source.
                    if (!defaultsApplied && TextUtils.isEmpty(measurement.getAppSettings().getGmpAppId()) && initArgs != null) {
                        Bundle remoteBundle = initArgs.o;
                        if (remoteBundle != null
                                && ConsentSettings.canOverride(30, preferenceStore.getPreferences().getInt("consent_source", 100))) {
                            ConsentSettings remoteSettings = ConsentSettings.fromBundle(remoteBundle, 30);
                            // only use the remote settings when at least one status is set
                            Iterator iterator = remoteSettings.states.values().iterator();
                            while (iterator.hasNext()) {
                                if ((ConsentStatus) iterator.next() != status1) {
                                    newSettings = remoteSettings;
                                    break;
                                }
                            }
                        }
                    }
                }
                // When any branch supplied newSettings, they are stored with setConsent and also
                // become the settings applied next; otherwise the stored settings are applied
                // unchanged.
                if (newSettings != null) {
                    Measurement.requireActive(consentManager);
                    consentManager.setConsent(newSettings, startTime, true);
                    manifestCoreSettings = newSettings;
                }
                Measurement.requireActive(consentManager);
                consentManager.applyConsent(manifestCoreSettings);

                preferenceStore.checkOnWorkerThread();
                // The stored DMA consent's source decides precedence below. DmaConsent.parse
                // receives null when no serialized value exists.
                int dmaSource = DmaConsent.parse(preferenceStore.getPreferences().getString("dma_consent_settings", null)).source;
                // The ad personalization default is only logged here; it is not written as
                // consent.
                ConsentStatus defaultDmaStatus = config.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                if (defaultDmaStatus != status1) {
                    Measurement.requireInitialized(diagnostics);
                    diagnostics.verbose.logValue(defaultDmaStatus, "Default ad personalization consent from Manifest");
                }

                // DMA defaults are tried in this order: a manifest ad user data default at source
                // -10 if it may override the stored source; else a reset at source -10 when a GMP
                // app id exists and the stored source is 0 or 30; else the remote bundle at source
                // 30, if any of its states is set.
                ConsentStatus defaultDmaStatus2 = config.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                Measurement consentHost = (Measurement) consentManager.host;
                if (defaultDmaStatus2 != status1 && ConsentSettings.canOverride(-10, dmaSource)) {
                    Measurement.requireActive(consentManager);
                    EnumMap enumMap = new EnumMap<>(ConsentType.class);
                    enumMap.put(ConsentType.AD_USER_DATA, defaultDmaStatus2);
                    consentManager.setDmaConsent(new DmaConsent(enumMap, -10, null, null), true);
                } else if (!TextUtils.isEmpty(measurement.getAppSettings().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    Measurement.requireActive(consentManager);
                    consentManager.setDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else {
                    if (TextUtils.isEmpty(measurement.getAppSettings().getGmpAppId()) && initArgs != null) {
                        Bundle remoteBundle = initArgs.o;
                        if (remoteBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                            DmaConsent remoteVp = DmaConsent.fromBundle(remoteBundle, 30);
                            Iterator remoteValues = remoteVp.states.values().iterator();
                            while (remoteValues.hasNext()) {
                                if ((ConsentStatus) remoteValues.next() != status1) {
                                    Measurement.requireActive(consentManager);
                                    consentManager.setDmaConsent(remoteVp, true);
                                    break;
                                }
                            }
                        }
                    }
                    // Without a GMP app id, the remote bundle may also set the
                    // allow_personalized_ads user property. This happens only when no personalized
                    // ads value is stored yet and the bundle yields a non-null Boolean, which is
                    // written with the current wall-clock time.
                    if (TextUtils.isEmpty(measurement.getAppSettings().getGmpAppId()) && initArgs != null) {
                        Bundle remoteBundle = initArgs.o;
                        if (remoteBundle != null && preferenceStore.personalizedAds.get() == null) {
                            Boolean allowAds = DmaConsent.adPersonalizationFromBundle(remoteBundle);
                            if (allowAds != null) {
                                Measurement.requireActive(consentManager);
                                String value = allowAds.toString();
                                long currentTimeMillis = System.currentTimeMillis();
                                consentManager.setUserProperty(initArgs.m, "allow_personalized_ads", value, false, currentTimeMillis);
                            }
                        }
                    }
                }

                // A missing tcf flag counts as enabled; only an explicit false turns the TCF
                // client off.
                Boolean defaultTcfFlag = config.getBoolean("google_analytics_tcf_data_enabled");
                if (defaultTcfFlag == null ? true : defaultTcfFlag.booleanValue()) {
                    Measurement.requireInitialized(diagnostics);
                    diagnostics.debug.log("TCF client enabled.");
                    Measurement.requireActive(consentManager);
                    consentManager.checkOnWorkerThread();
                    consentManager.getDiagnostics().debug.log("Register tcfPrefChangeListener.");
                    // The listener pair is created once per consent manager and reused. It is
                    // registered with the TCF preferences here, and the TCF data is refreshed
                    // right after.
                    if (consentManager.tcfListener == null) {
                        consentManager.tcfCallback = new PrefChangeListener(consentManager, consentHost, 1);
                        PrefListenerHolder listenerHolder = new PrefListenerHolder();
                        listenerHolder.owner = consentManager;
                        consentManager.tcfListener = listenerHolder;
                    }
                    consentManager.getPreferenceStore().getTcfPreferences().registerOnSharedPreferenceChangeListener(consentManager.tcfListener);
                    Measurement.requireActive(consentManager);
                    consentManager.refreshTcfData();
                }
                FirstOpenStore firstOpenStore = preferenceStore.firstOpenTime;
                // A stored first open time of zero means none was recorded, so the process start
                // time is persisted as the first open time.
                if (firstOpenStore.get() == 0L) {
                    Measurement.requireInitialized(diagnostics);
                    Long firstOpen = startTime;
                    diagnostics.verbose.logValue(firstOpen, "Persisting first open");
                    firstOpenStore.set(startTime);
                }
                Measurement.requireActive(consentManager);
                ServiceHolder serviceHolder = consentManager.serviceHolder;
                // The upload record is cleared only when the service holder is both configured and
                // reports that it should be cleared.
                if (serviceHolder.isConfigured() && serviceHolder.shouldClear()) {
                    PreferenceStore holderStore = serviceHolder.measurement.preferenceStore;
                    Measurement.requireStarted(holderStore);
                    holderStore.uploadRecord.set(null);
                }

                // When uploading is possible, app ids are reconciled and collection is started.
                // Otherwise only diagnostics are logged, and only if measurement is enabled.
                if (measurement.isUploadPossible()) {
                    boolean noGmpAppId = TextUtils.isEmpty(measurement.getAppSettings().getGmpAppId());
                    AppIdState appIdState = preferenceStore.appInstanceId;
                    boolean hasAppId = true;
                    // Without a GMP app id, the AdMob app id is checked instead; with neither, the
                    // id reconciliation below is skipped.
                    if (noGmpAppId) {
                        AppSettings settings = measurement.getAppSettings();
                        settings.checkInitialized();
                        hasAppId = !TextUtils.isEmpty(settings.admobAppId);
                    }
                    if (hasAppId) {
                        measurement.ensureStarted();
                        String gmpAppId = measurement.getAppSettings().getGmpAppId();
                        preferenceStore.checkOnWorkerThread();
                        String storedGmpAppId = preferenceStore.getPreferences().getString("gmp_app_id", null);
                        AppSettings settings = measurement.getAppSettings();
                        settings.checkInitialized();
                        String admobAppId = settings.admobAppId;
                        preferenceStore.checkOnWorkerThread();
                        // The current and stored GMP and AdMob ids are compared. On a change, all
                        // preferences are cleared except measurement_enabled, which is read first
                        // and written back if it existed. The database, service data, first open
                        // time and app instance id are then reset, and the service manager
                        // reconnects.
                        if (ServiceUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, preferenceStore.getPreferences().getString("admob_app_id", null))) {
                            Measurement.requireInitialized(diagnostics);
                            diagnostics.info.log("Rechecking which service to use due to a GMP App Id change");
                            preferenceStore.checkOnWorkerThread();
                            preferenceStore.checkOnWorkerThread();
                            Boolean measurementEnabled;
                            if (preferenceStore.getPreferences().contains("measurement_enabled")) {
                                measurementEnabled = preferenceStore.getPreferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            // The clear is applied before measurement_enabled is written back in a
                            // second edit, so the preserved value survives the wipe.
                            SharedPreferences.Editor edit4 = preferenceStore.getPreferences().edit();
                            edit4.clear();
                            edit4.apply();
                            if (measurementEnabled != null) {
                                preferenceStore.checkOnWorkerThread();
                                SharedPreferences.Editor edit5 = preferenceStore.getPreferences().edit();
                                edit5.putBoolean("measurement_enabled", measurementEnabled);
                                edit5.apply();
                            }
                            measurement.getDatabase().reset();
                            measurement.serviceManager.resetData();
                            measurement.serviceManager.connect();
                            firstOpenStore.set(startTime);
                            appIdState.set(null);
                        }

                        // The current ids are saved on every pass that has an app id, so the next
                        // start compares against them.
                        String newGmpAppId = measurement.getAppSettings().getGmpAppId();
                        preferenceStore.checkOnWorkerThread();
                        SharedPreferences.Editor edit5 = preferenceStore.getPreferences().edit();
                        edit5.putString("gmp_app_id", newGmpAppId);
                        edit5.apply();

                        AppSettings settings2 = measurement.getAppSettings();
                        settings2.checkInitialized();
                        String newAdmobAppId = settings2.admobAppId;
                        preferenceStore.checkOnWorkerThread();
                        SharedPreferences.Editor edit6 = preferenceStore.getPreferences().edit();
                        edit6.putString("admob_app_id", newAdmobAppId);
                        edit6.apply();
                    }

                    // Without analytics storage consent, the app instance id is dropped before it
                    // is handed to the consent manager, which then receives null.
                    if (!preferenceStore.getConsentSettings().isGranted(type1)) {
                        appIdState.set(null);
                    }
                    Measurement.requireActive(consentManager);
                    consentManager.setAppInstanceId(appIdState.get());
                    Measurement.requireStarted(serviceUtils);
                    boolean hasRemoteConfig = false;
                    // Remote Config's presence is probed by loading its class through the app
                    // class loader. If it is absent, any stored feature rollouts are cleared with
                    // a warning.
                    try {
                        ((Measurement) serviceUtils.host).context.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        hasRemoteConfig = true;
                    } catch (ClassNotFoundException ignored) {}

                    if (!hasRemoteConfig) {
                        AppIdState rollouts = preferenceStore.featureRollouts;
                        if (!TextUtils.isEmpty(rollouts.get())) {
                            Measurement.requireInitialized(diagnostics);
                            diagnostics.warning.log("Remote config removed with active feature rollouts");
                            rollouts.set(null);
                        }
                    }

                    // Collection is started only when a GMP or AdMob app id exists, using the same
                    // test as the reconciliation above.
                    boolean hasAnyAppId = true;
                    if (TextUtils.isEmpty(measurement.getAppSettings().getGmpAppId())) {
                        AppSettings settings3 = measurement.getAppSettings();
                        settings3.checkInitialized();
                        hasAnyAppId = !TextUtils.isEmpty(settings3.admobAppId);
                    }
                    if (hasAnyAppId) {
                        boolean enabled = measurement.isMeasurementEnabled();
                        SharedPreferences sharedPreferences = preferenceStore.sharedPreferences;
                        // The deferred collection flag is written only when the preferences are
                        // null or lack it, and collection is not explicitly deactivated; it stores
                        // the inverse of enabled.
                        if (sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivatedStatus = config.getBoolean("firebase_analytics_collection_deactivated");
                            if (!(deactivatedStatus != null && deactivatedStatus.booleanValue())) {
                                preferenceStore.setDeferredCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            Measurement.requireActive(consentManager);
                            consentManager.onMeasurementEnabled();
                        }

                        // The session is started, then the app instance id is requested into a
                        // fresh reference. A ConfigTask built with the current metadata and
                        // default parameters is then queued on the service connection.
                        ConsentHandler consentHandler = measurement.consentHandler;
                        Measurement.requireActive(consentHandler);
                        consentHandler.session.start();

                        measurement.getServiceManager().requestAppInstanceId(new AtomicReference<>());
                        ServiceManager servM2 = measurement.getServiceManager();
                        Bundle defaultParameters = preferenceStore.defaultParameters.getBundle();
                        servM2.checkOnWorkerThread();
                        servM2.checkInitialized();
                        ServiceStatus metadata = servM2.buildMetadata(false);
                        servM2.runOnConnection(new ConfigTask(servM2, metadata, defaultParameters, 7));
                    }
                } else if (measurement.isMeasurementEnabled()) {
                    Measurement.requireStarted(serviceUtils);
                    // Each missing permission or component is logged on its own, and the final
                    // uploading-not-possible error is logged on every pass through this branch.
                    if (!serviceUtils.hasPermission("android.permission.INTERNET")) {
                        Measurement.requireInitialized(diagnostics);
                        diagnostics.error.log("App is missing INTERNET permission");
                    }
                    if (!serviceUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                        Measurement.requireInitialized(diagnostics);
                        diagnostics.error.log("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context context = measurement.context;
                    // Receiver and service registration checks are skipped for instant apps and
                    // when the config reports the service process.
                    if (!PackageManagerWrappers.forContext(context).isCallerInstantApp() && !config.isServiceProcess()) {
                        if (!ServiceUtils.isReceiverEnabled(context)) {
                            Measurement.requireInitialized(diagnostics);
                            diagnostics.error.log("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!ServiceUtils.isServiceEnabled(context)) {
                            Measurement.requireInitialized(diagnostics);
                            diagnostics.error.log("AppMeasurementService not registered/enabled");
                        }
                    }
                    Measurement.requireInitialized(diagnostics);
                    diagnostics.error.log("Uploading is not possible. App measurement disabled");
                }

                m4.a();
                // The same flag and trigger support test used for the receiver also starts a new
                // thread running a ThreadRunner owned by the consent manager.
                if (config.isEnabled(null, FlagDefs.TRIGGER_RECEIVER)) {
                    Measurement.requireStarted(serviceUtils);
                    serviceUtils.checkOnWorkerThread();
                    if (serviceUtils.getTriggerSupport() == 1L) {
                        Measurement.requireActive(consentManager);
                        ThreadRunner threadRunner = new ThreadRunner(0);
                        threadRunner.owner = consentManager;
                        new Thread(threadRunner).start();
                    }
                }

                // startedFlag is set last, after all the consent, id and collection work above has
                // been issued.
                preferenceStore.startedFlag.set(true);
                return;
            }

            case 4: {
                EventHandler eventHandler = (EventHandler) this.target;
                // The router is initialized before use. A null property value removes the property
                // and any other value stores it, in both cases only when metadata exists for the
                // app id.
                eventHandler.router.ensureInitialized();
                EventJob eventJob = (EventJob) this.arg;
                Object value = eventJob.property.getValue();
                EventRouter router = eventHandler.router;
                if (value == null) {
                    String appId = eventJob.appId;
                    // The app id must be non-null, or checkNotNull fails before the metadata
                    // lookup.
                    Checks.checkNotNull(appId);
                    ServiceStatus status = router.getMetadata(appId);
                    if (status != null) {
                        router.removeProperty(eventJob, status);
                    }
                } else {
                    String appId = eventJob.appId;
                    Checks.checkNotNull(appId);
                    ServiceStatus serviceStatus = router.getMetadata(appId);
                    if (serviceStatus != null) {
                        router.storeProperty(eventJob, serviceStatus);
                    }
                }
                return;
            }

            case 5: {
                Measurement host = (Measurement) ((ConsentManager) this.arg).host;
                AppSettings appSettings = host.getAppSettings();
                String previous = appSettings.currentId;
                String value = (String) this.target;
                // Only a change away from a known id counts. Previous "a" with value "b" resets
                // the cached ids, and previous null never does. Previous "a" with value null also
                // resets, since equals returns false.
                boolean changed = previous != null && !previous.equals(value);
                // The new id is stored before the reset, so resetCachedIds runs with it already in
                // place.
                appSettings.currentId = value;
                if (changed) {
                    host.getAppSettings().resetCachedIds();
                }
                return;
            }

            // Passes the Boolean straight to setMeasurementEnabled with true as the second
            // argument; a null arg is passed on as is.
            case 6:
                ((ConsentManager) this.target).setMeasurementEnabled((Boolean) this.arg, true);
                return;

            case 7: {
                // stores the proposed DMA consent when its source may override the stored one
                BaseComponent component = (ConsentManager) this.target;
                PreferenceStore store = component.getPreferenceStore();
                store.checkOnWorkerThread();
                store.checkOnWorkerThread();
                // A missing stored value is parsed from null. Its source is what the proposed
                // source must be allowed to override.
                DmaConsent stored = DmaConsent.parse(store.getPreferences().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) this.arg;
                // If the proposal is accepted, its serialized form replaces the stored string. The
                // service is then notified in one of two ways: through a ConsentUpdate run on the
                // connection, when the service is local or its version is at least 241200, or
                // through sendConsentState(false) for older remote services.
                if (ConsentSettings.canOverride(proposed.source, stored.source)) {
                    SharedPreferences.Editor edit2 = store.getPreferences().edit();
                    edit2.putString("dma_consent_settings", proposed.serialized);
                    edit2.apply();
                    component.getDiagnostics().verbose.logValue(proposed, "Setting DMA consent(FE)");
                    Measurement host = (Measurement) component.host;
                    ServiceManager manager = host.getServiceManager();
                    manager.checkOnWorkerThread();
                    manager.checkInitialized();
                    if (!manager.isRemoteService() || manager.getServiceUtils().getServiceVersion() >= 241200) {
                        ServiceManager manager2 = host.getServiceManager();
                        manager2.checkOnWorkerThread();
                        manager2.checkInitialized();
                        ConsentUpdate update = new ConsentUpdate(1);
                        update.owner = manager2;
                        manager2.runOnConnection(update);
                    } else {
                        host.getServiceManager().sendConsentState(false);
                    }
                } else {
                    // A rejected proposal is only logged with its source; nothing is stored or
                    // sent.
                    Diagnostics diagnostics = component.getDiagnostics();
                    Integer source = proposed.source;
                    diagnostics.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }

            case 8: {
                ServiceManager manager = (ServiceManager) this.target;
                ScreenClient screenClient = manager.service;
                // Without a bound screen client, the event is dropped with an error.
                if (screenClient == null) {
                    manager.getDiagnostics().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenEvent screenEvent = (ScreenEvent) this.arg;
                        // A null event clears the screen by sending id 0 with a null name and
                        // class, along with the app's package name.
                        if (screenEvent == null) {
                            screenClient.setCurrentScreen(0L, null, null, ((Measurement) manager.host).context.getPackageName());
                        } else {
                            screenClient.setCurrentScreen(screenEvent.screenId, screenEvent.screenName, screenEvent.screenClass, ((Measurement) manager.host).context.getPackageName());
                        }
                        // The timeout is rescheduled only after a send that did not throw; a
                        // RemoteException is logged instead.
                        manager.scheduleTimeout();
                    } catch (RemoteException e4) {
                        manager.getDiagnostics().error.logValue(e4, "Failed to send current screen to the service");
                    }
                }
                return;
            }

            case 9:
                // Holds the holder's lock while clearing connecting. If the manager has no
                // connection yet, it installs the new client, restarts the timeout and flushes
                // queued work; an already connected manager keeps its existing service.
                synchronized ((ServiceConnectionHolder)this.target) {
                    ((ServiceConnectionHolder)this.target).connecting = false;
                    if (!((ServiceConnectionHolder)this.target).manager.isConnected()) {
                        ((ServiceConnectionHolder)this.target).manager.getDiagnostics().verbose.log("Connected to service");
                        ServiceManager manager = ((ServiceConnectionHolder)this.target).manager;
                        ScreenClient screenClient = (ScreenClient)this.arg;
                        manager.checkOnWorkerThread();
                        manager.service = screenClient;
                        manager.scheduleTimeout();
                        manager.flushQueue();
                    }
                }
                return;

            case 10: {
                ServiceManager manager = ((ServiceConnectionHolder)this.target).manager;
                manager.checkOnWorkerThread();
                // Only a manager that still holds a service reacts. It drops the service, logs the
                // component name and reconnects, so a repeated disconnect notice does nothing.
                if (manager.service != null) {
                    manager.service = null;
                    manager.getDiagnostics().verbose.logValue((ComponentName)this.arg, "Disconnected from device MeasurementService");
                    manager.checkOnWorkerThread();
                    manager.connect();
                }
                return;
            }

            case 11: {
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.target;
                ServiceUtils serviceUtils = dynamiteService.a.serviceUtils;
                Measurement.requireStarted(serviceUtils);
                Measurement measurement = dynamiteService.a;
                // A null enabledOverride is reported as false.
                boolean enabled = measurement.enabledOverride != null && measurement.enabledOverride;
                serviceUtils.returnBoolean((a0_2) this.arg, enabled);
                return;
            }

            case 12:
                // The listener is read under the delegate's lock, so it is called only if it is
                // still set at that moment. The task's exception must be non-null.
                synchronized (((TaskListener) this.target).delegate) {
                    FailureListener listener = (FailureListener) ((TaskListener) this.target).listener;
                    if (listener != null) {
                        Exception exception = ((TaskImpl) this.arg).getException();
                        Checks.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                }
                return;

            case 13: {
                // runs the continuation and forwards the resulting task's outcome to the listener
                TaskListener taskListener = (TaskListener) this.target;
                TaskImpl nextTask;
                try {
                    nextTask = ((TaskContinuation) taskListener.delegate).then(((TaskImpl) this.arg).getResult());
                } catch (ExecutionFailure e5) {
                    Exception failure = e5;
                    if (failure.getCause() instanceof Exception) {
                        failure = (Exception) failure.getCause();
                    }
                    taskListener.onFailure(failure);
                    return;
                } catch (CancellationException unused2) {
                    taskListener.onCanceled();
                    return;
                } catch (Exception th3) {
                    taskListener.onFailure(th3);
                    return;
                }
                // The same listener is attached for success, failure and cancellation on the
                // direct executor. flushIfComplete then lets an already finished next task deliver
                // its outcome.
                DirectExecutor executor = DefaultExecutors.direct;
                nextTask.addSuccessListener(executor, taskListener);
                nextTask.addFailureListener(executor, taskListener);
                TaskListener cancelListener = new TaskListener(executor, (CancelListener) taskListener);
                nextTask.listeners.add(cancelListener);
                nextTask.flushIfComplete();
                return;
            }

            case 14: {
                ArrayList pending = ((androidx.fragment.app.i_2) this.target).b;
                Q_2 operation = (Q_2) this.arg;
                // The operation's state is applied to its fragment view only while the operation
                // is still in the pending list, so one removed before this runs leaves the view
                // untouched.
                if (pending.contains(operation)) {
                    int state = operation.a;
                    ViewStates.apply(operation.c.getView(), state);
                }
                return;
            }

            // Records target as the current token on the callbacks in arg.
            case 15:
                ((RecreationCallbacks) this.arg).currentToken = this.target;
                return;

            case 16:
                try {
                    // Prefers the stop method that takes a reason string when it was found, and
                    // otherwise falls back to the shorter form. arg is the receiver and target the
                    // first argument, with false passed in both.
                    Method withReason = ActivityRecreation.performStopWithReason;
                    if (withReason != null) {
                        withReason.invoke(this.arg, this.target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreation.performStop.invoke(this.arg, this.target, Boolean.FALSE);
                    }
                } catch (RuntimeException e6) {
                    // only a failure while stopping the activity is passed on
                    if (e6.getClass() == RuntimeException.class && e6.getMessage() != null
                            && e6.getMessage().startsWith("Unable to stop")) {
                        throw e6;
                    }
                } catch (Throwable t) {
                    // Any other failure raised through reflection is logged and swallowed.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;

            case 17: {
                Callable callable = (Callable) this.arg;
                TaskSource taskSource = (TaskSource) this.target;
                Object result;
                // An MlTaskException is passed to the task unchanged. Any other caught Exception
                // is wrapped in one with a fixed message, so caught failures reach the task as
                // MlTaskException.
                try {
                    result = callable.call();
                } catch (MlTaskException taskException) {
                    taskSource.task.setException(taskException);
                    return;
                } catch (Exception e7) {
                    MlTaskException wrapped = new MlTaskException("Internal error has occurred when executing ML Kit tasks", e7);
                    taskSource.task.setException(wrapped);
                    return;
                }
                taskSource.task.setResult(result);
                return;
            }

            case 18: {
                AppIdState appIdState = (AppIdState) this.arg;
                // The runner reference holds the thread currently executing. getAndSet claims it,
                // and checkState fails if another run already holds it.
                Checks.checkState((Thread) ((AtomicReference) appIdState.runner).getAndSet(Thread.currentThread()) == null);
                Runnable task = (Runnable) this.target;
                // On failure, the runner is released and the next task is scheduled before the
                // error is rethrown. A failure in that cleanup is attached as suppressed, so the
                // original error stays primary.
                try {
                    task.run();
                } catch (Throwable th) {
                    try {
                        ((AtomicReference) appIdState.runner).set(null);
                        appIdState.scheduleNext();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                ((AtomicReference) appIdState.runner).set(null);
                // The runner is released before scheduleNext, so a run started from scheduleNext
                // finds it free.
                appIdState.scheduleNext();
                return;
            }

            // Hands target to the callback's accept.
            case 19:
                ((ValueCallback) this.arg).accept(this.target);
                return;

            default: {
                // Looks up the connection for the callbacks' api key; if the manager no longer
                // tracks it, the result is dropped.
                ConnectionCallbacks callbacks = (ConnectionCallbacks) this.target;
                ApiConnection connection = (ApiConnection) ((ApiManager) callbacks.manager).clients.get((ApiKey) callbacks.apiKey);
                if (connection != null) {
                    ConnectionStatus status = (ConnectionStatus) this.arg;
                    // Status code 0 marks the callbacks connected. A client that needs sign-in
                    // fetches its remote service only when an account accessor is present; other
                    // clients fetch it with their own scopes.
                    if (status.code == 0) {
                        callbacks.connected = true;
                        ApiClient client = (ApiClient) callbacks.client;
                        if (client.requiresSignIn()) {
                            if (callbacks.connected) {
                                AccountAccessor accessor = (AccountAccessor) callbacks.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) callbacks.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e8) {
                                // A SecurityException from the broker disconnects the client and
                                // reports a failure using a new status built with code 10.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e8);
                                client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        // Any non-zero status is passed on unchanged as a connection failure.
                        connection.onConnectionFailed(status, null);
                    }
                }
                return;
            }
        }

    }

    /**
     * Kind 0 names the class and the completer; every other kind uses Object's default string.
     */
    @Override
    public String toString() {
        switch (this.kind){
            case 0:
                return TaskRunnable.class.getSimpleName() + "," + (TaskCompleter) this.target;

            default:
                    return super.toString();
        }
    }
}
