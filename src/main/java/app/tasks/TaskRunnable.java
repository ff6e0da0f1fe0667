/*
 * Bundles many unrelated one-shot jobs into one Runnable. run() switches on kind, casts target and
 * payload to the types that case expects, and performs that job, such as delivering a future's
 * outcome to a listener, draining a serial work queue, animating item moves, storing trigger
 * timestamps, or finishing a sign-in response. Each case casts without checking, so a caller must
 * pair kind with objects of matching types or get a ClassCastException. Kind 2 also reuses payload
 * as the slot for the task currently running, and toString reads that slot to report the worker's
 * state.
 */
package app.tasks;

import A1.E_2;
import A1.S_2;
import A1.x_2;

import C.d_2;
import C.j_2;

import G2.w_2;

import H2.i_2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import J0.h_2;

import N1.f;
import N1.p_2;
import N1.v;

import O1.E5;
import O1.G5;
import O1.R5;
import O1.X7;
import O1.b8;

import T1.B_2;
import T1.F0_2;
import T1.F1_2;
import T1.I1_2;
import T1.J_2;
import T1.U_2;
import T1.Z0_2;
import T1.c_2;
import T1.h1_2;
import T1.i0_2;
import T1.l_2;
import T1.q0_2;
import T1.s1_2;
import T1.t_2;
import T1.u_2;
import T1.v0_2;
import T1.w0_2;
import T1.y0_2;
import T1.y1_2;

import W1.g;

import android.app.Application;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.Q_2;

import b3.k_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import h3.e_2;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import q.X_2;

/** Runnable that performs one of several small tasks, selected by {@link #kind}. */
public final class TaskRunnable implements Runnable {

    /**
     * Chooses the branch in run() and toString(); values 0 to 20 have their own case in run(), and
     * any other value falls to the sign-in response handling in the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind; the field is public, so it can be reassigned between construction
     * and run().
     */
    public Object target;
    /**
     * For kind 2 this starts null and is overwritten by drainQueue with each task while it runs.
     */
    public Object payload;
    /**
     * Performs exactly one case per call; most cases end with break, but cases 0 and 6 may return
     * early and case 7 returns when building the expired event fails.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Any ExecutionException cause, RuntimeException or Error from the call on the future
            // goes to callback.w and ends the case; only a normal return reaches the bookkeeping
            // below.
            case 0: {
                P1_2 callback = (P1_2)this.target;
                Future<?> future = (Future<?>)this.payload;

                Throwable exception;
                try {
                    I3.k_2.a((b_2)future);
                } catch (ExecutionException e) {
                    // Unwraps the ExecutionException so the callback receives the underlying
                    // failure rather than the wrapper.
                    exception = e.getCause();
                    callback.w(exception);
                    return;
                } catch (RuntimeException e) {
                    exception = e;
                    callback.w(exception);
                    return;
                } catch (Error e) {
                    exception = e;
                    callback.w(exception);
                    return;
                }

                F0_2 frontend = (F0_2)callback.O;
                frontend.l();
                // With the flag on, the trigger's timestamp is also persisted before the state is
                // reset; with it off, only V and O() run and a different message is logged.
                if(((i0_2)frontend.N).S.x(null, u_2.M0)) {
                    s1_2 trigger = (s1_2)callback.N;
                    v0_2 base = (F0_2)callback.O;
                    U_2 storage = base.j();
                    // Read, modify, write: the stored map is fetched, trigger.k is set to its
                    // timestamp, replacing any earlier entry, and the whole map is saved back
                    // through p.
                    SparseArray<Long> registered = storage.w();
                    Long timestamp = trigger.j;
                    registered.put(trigger.k, timestamp);
                    storage = base.j();
                    storage.p(registered);
                    frontend.V = false;
                    frontend.W = 1;
                    frontend.b().Z.b(trigger.i, "Successfully registered trigger URI");
                    frontend.O();
                } else {
                    s1_2 trigger = (s1_2) callback.N;
                    frontend.V = false;
                    frontend.O();
                    frontend.b().Z.b(trigger.i, "registerTriggerAsync ran. uri");
                }
                break;
            }
            // Hands a finished source's value to listener.a or its failure cause to listener.b;
            // with no listener the outcome is dropped, and a cancelled source cancels the target
            // with cancel(false).
            case 1:
                try {
                    d_2 future = (C.b_2)this.target;
                    Object result = j_2.b((b_2)this.payload);
                    // If j.b returned normally the source has a value; the catch blocks below
                    // cover cancellation and failure, and the finally clears o on every path.
                    R.i_2 listener = future.j;
                    if (listener != null) {
                        listener.a(result);
                    }
                } catch (CancellationException e) {
                    ((C.b_2)this.target).cancel(false);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    d_2 future = (C.b_2)this.target;
                    R.i_2 listener = future.j;
                    if (listener != null) {
                        listener.b(cause);
                    }
                } finally {
                    ((C.b_2)this.target).o = null;
                }
                break;
            // If an Error escapes drainQueue, k is set back to 1 under the queue lock before
            // rethrowing; otherwise k would stay 4 and every later drainQueue would return at
            // once.
            case 2:
                try {
                    this.drainQueue();
                } catch (Error e) {
                    synchronized (((i_2)this.target).j) {
                        ((i_2)this.target).k = 1;
                    }
                    throw e;
                }
                break;
            case 3: {
                // After the loop the batch list is emptied and removed from target.n, so one batch
                // is animated once and not left registered.
                Iterator iterator = ((ArrayList)this.payload).iterator();
                while (iterator.hasNext()) {
                    h_2 move = (h_2)iterator.next();
                    J0.j_2 itemAnimator = (J0.j_2)this.target;
                    // Throws NullPointerException here if target is null, before any view is
                    // touched.
                    itemAnimator.getClass();
                    ViewHolder oldHolder = move.a;
                    View view = null;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    ViewHolder newHolder = move.b;
                    if (newHolder != null) {
                        view = newHolder.itemView;
                    }
                    ArrayList runningAnimations = itemAnimator.r;
                    long duration = itemAnimator.f;
                    // The old view slides by (e - c, f - d) while fading out; for example c = 10
                    // and e = 50 move it 40 pixels on X.
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                        runningAnimations.add(move.a);
                        oldAnimation.translationX(move.e - move.c);
                        oldAnimation.translationY(move.f - move.d);
                        oldAnimation.alpha(0.0f).setListener(new J0.g(itemAnimator, move, oldAnimation, oldView, 0)).start();
                    }
                    // The new view animates back to translation 0 and full opacity, landing in its
                    // final slot; both holders are added to r first so they count as running.
                    if (view != null) {
                        ViewPropertyAnimator animate = view.animate();
                        runningAnimations.add(move.b);
                        animate.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new J0.g(itemAnimator, move, animate, view, 1)).start();
                    }
                }
                ((ArrayList)this.payload).clear();
                ((J0.j_2)this.target).n.remove(this.payload);
                break;
            }
            case 4: {
                ((w0_2)this.payload).d();
                // When r2.e_2.d() is true the whole runnable is re-posted through e().u(this) and
                // the reset below is deferred to that later run.
                if(r2.e_2.d()) {
                    ((w0_2)this.payload).e().u(this);
                } else {
                    // The value is captured before zeroing so c() fires only when it was nonzero;
                    // a repeated run then sees 0 and does nothing.
                    boolean pending = ((l_2)this.target).c != 0;
                    ((l_2)this.target).c = 0L;
                    if(pending) {
                        ((l_2)this.target).c();
                    }
                }
                break;
            }
            case 5: {
                // l() and p() run before the q0_2 task is queued on the client via u, with
                // F(false) as one of its arguments.
                Z0_2 client = ((AppMeasurementDynamiteService)this.target).a.r();
                client.l();
                client.p();
                client.u(new q0_2(client, client.F(false), (a0_2)this.payload, 6));
                break;
            }
            case 6: {
                F0_2 frontend = (F0_2)this.payload;
                frontend.l();
                // SparseArray.contains exists only from API level 30, so older devices skip the
                // queueing and do nothing beyond l().
                if(Build.VERSION.SDK_INT >= 30) {
                    SparseArray<Long> registered = frontend.j().w();

                    // Queue only triggers not already registered with the same or a newer timestamp.
                    for(s1_2 trigger : (List<s1_2>)this.target) {
                        // Example: stored key 7 maps to 100; a trigger with k = 7 and j = 100 is
                        // skipped, while j = 150 or an unknown key is queued.
                        if(!(registered.contains(trigger.k) && registered.get(trigger.k) >= trigger.j)) {
                            frontend.H().add(trigger);
                        }
                    }
                    frontend.O();
                    return;
                }
                break;
            }
            // When measurement is disabled only a message is logged; otherwise the bundle's fields
            // become an expired event plus a conditional record handed to s().
            case 7: {
                t_2 expiredEvent;
                F0_2 frontend = (F0_2)this.target;
                frontend.l();
                frontend.p();
                Bundle bundle = (Bundle)this.payload;
                E_2.i(bundle);
                String s = bundle.getString("name");
                E_2.e(s);
                if(!((i0_2)frontend.N).j()) {
                    frontend.b().a0.c("Conditional property not cleared since app measurement is disabled");
                } else {
                    F1_2 property = new F1_2(0L, null, s, "");
                    try {
                        I1_2 utils = frontend.k();
                        bundle.getString("app_id");
                        expiredEvent = utils.u(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException unused_ex) {
                        return;
                    }
                    c_2 conditional = new c_2(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                    ((i0_2)frontend.N).r().s(conditional);
                }
                break;
            }
            // The session id is null when analytics storage consent is denied, when storage.q(now)
            // is true, or when the stored value is 0; otherwise it is the stored value.
            case 8: {
                F0_2 frontend = (F0_2)this.target;
                v0_2 base = frontend.o();
                Long sessionId;
                if(!base.j().x().i(y0_2.ANALYTICS_STORAGE)) {
                    base.b().X.c("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    U_2 storage = base.j();
                    ((i0_2)base.N).Z.getClass();
                    // A stored id of 0 counts as absent and also yields null.
                    if(!storage.q(System.currentTimeMillis()) && base.j().e0.a() != 0L) {
                        sessionId = base.j().e0.a();
                    } else {
                        sessionId = null;
                    }
                }
                i0_2 scion = (i0_2)frontend.N;
                a0_2 receiver = (a0_2)this.payload;
                // A found id is sent through the utilities helper; null is sent straight to the
                // receiver, and a RemoteException from that call is only logged.
                if(sessionId != null) {
                    I1_2 utils = scion.X;
                    i0_2.h(utils);
                    utils.M(receiver, sessionId);
                } else {
                    try {
                        receiver.f(null);
                    } catch (RemoteException e) {
                        J_2 monitor = scion.U;
                        i0_2.i(monitor);
                        monitor.S.b(e, "getSessionId failed with exception");
                    }
                }
                break;
            }
            case 9: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService)this.target;
                boolean unset = true;
                i0_2 scion = service.a;
                F0_2 frontend = scion.b0;
                i0_2.g(frontend);
                frontend.l();
                frontend.p();
                P1_2 current = frontend.Q;
                P1_2 interceptor = (P1_2)this.payload;

                // Setting the same interceptor again or clearing it with null is allowed;
                // replacing a different non-null one fails the check with "EventInterceptor
                // already set.".
                if(interceptor != null && interceptor != current) {
                    // unset becomes false only when a different interceptor is already present:
                    // current A and new B gives false, current null and new B gives true.
                    if(current != null) {
                        unset = false;
                    }
                    E_2.k("EventInterceptor already set.", unset);
                }

                frontend.Q = interceptor;
                break;
            }
            // Runs under the target's monitor so M and the client state change together; the
            // remote service is installed only when O.A() is false.
            case 10:
                synchronized (((h1_2)this.target)) {
                    ((h1_2)this.target).M = false;

                    if(!((h1_2)this.target).O.A()) {
                        ((h1_2) this.target).O.b().Z.c("Connected to remote service");
                        B_2 remoteService = (B_2) this.payload;
                        Z0_2 client = ((h1_2) this.target).O;
                        // l() runs before Q is set, and E() then D() run only after the service is
                        // in place.
                        client.l();
                        client.Q = remoteService;
                        client.E();
                        client.D();
                    }
                }
                break;
            // The list b0 is created lazily and the target runnable appended, after b0() and
            // e().l(); d0() runs after the append, so it sees the new entry.
            case 11: {
                y1_2 engine = (y1_2)this.payload;
                engine.b0();
                engine.e().l();
                if(engine.b0 == null) {
                    engine.b0 = new ArrayList();
                }

                engine.b0.add(((Runnable)this.target));
                engine.d0();
                break;
            }
            case 12:
                // P is read and called while holding the same lock O, so the listener cannot be
                // swapped by other code holding O during the call.
                synchronized (((W1.i_2)this.target).O) {
                    W1.c_2 listener = (W1.c_2)((W1.i_2)this.target).P;
                    if(listener != null) {
                        listener.c(((W1.j_2)this.payload));
                    }
                }
                break;
            case 13:
                synchronized (((W1.i_2)this.target).O) {
                    W1.e_2 listener = (W1.e_2)((W1.i_2)this.target).P;
                    if(listener != null) {
                        // This variant passes the result of payload.d() rather than the payload
                        // itself.
                        listener.i(((W1.j_2)this.payload).d());
                    }
                }
                break;
            // The callable's result goes to h; any Exception goes to g as is, and any other
            // Throwable is wrapped in a RuntimeException first, so an Error never escapes this
            // case.
            case 14:
                try {
                    ((W1.j_2)this.payload).h(((Callable)this.target).call());
                } catch (Exception e) {
                    ((W1.j_2)this.payload).g(e);
                } catch (Throwable throwable) {
                    ((W1.j_2)this.payload).g(new RuntimeException(throwable));
                }
                break;
            case 15: {
                androidx.fragment.app.i_2 controller = (androidx.fragment.app.i_2)this.target;
                // Removed from both b and c; remove on a list without the item just leaves it
                // unchanged.
                controller.b.remove(((Q_2)this.payload));
                controller.c.remove(((Q_2)this.payload));
                break;
            }
            case 16:
                ((Application)this.payload).unregisterActivityLifecycleCallbacks(((b0.e_2)this.target));
                break;
            case 17:
                // Loops while the target set is non-empty, blocking in remove() until a reference
                // is enqueued; an interrupt is swallowed and the wait restarts.
                for(ReferenceQueue referenceQueue = (ReferenceQueue)this.payload; !((Set)this.target).isEmpty(); referenceQueue = (ReferenceQueue)this.payload) {
                    try {
                        b3.j_2 reference = (b3.j_2)referenceQueue.remove();
                        // Cleanup runs only if the reference was still in its own set a, so its
                        // action b runs at most once per reference.
                        if(reference.a.remove(reference)) {
                            reference.clear();
                            reference.b.run();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                break;
            case 18:
                this.releaseWhenIdle();
                break;
            case 19: {
                Z0.c_2 fontRequest = (Z0.c_2)this.payload;
                d0.b_2 fontCallback = (d0.b_2)fontRequest.N;
                if(fontCallback != null) {
                    Typeface typeface = (Typeface)this.target;
                    fontCallback.h(typeface);
                }
                break;
            }
            case 20:
                ((JobInfoSchedulerService)this.payload).jobFinished(((JobParameters)this.target), false);
                break;
            // Status code 0 means success; failures reach apiClient.c with the failing result, and
            // coordinator.g.h() runs at the end on every path that returns normally.
            default: {
                z1.u_2 coordinator = (z1.u_2)this.target;
                V1.h_2 response = (V1.h_2)this.payload;
                x1.b_2 result = response.j;
                boolean succeeded = result.j == 0;
                A1.k_2 accountAccessor = null;
                if(succeeded) {
                    x_2 resolveResponse = response.k;
                    E_2.i(resolveResponse);
                    result = resolveResponse.k;
                    if(result.j == 0) {
                        M.d_2 apiClient = coordinator.h;
                        IBinder iBinder = resolveResponse.j;
                        if(iBinder != null) {
                            int i = A1.a_2.b;
                            // queryLocalInterface returns the local object when the binder lives
                            // in this process; otherwise the binder is wrapped in an S_2 proxy.
                            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if(iInterface instanceof A1.k_2) {
                                accountAccessor = (A1.k_2)iInterface;
                            } else {
                                accountAccessor = new S_2(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }

                        Set scopes = coordinator.e;
                        apiClient.getClass();
                        // A missing accessor or scope set is reported as a failure with code 4
                        // rather than stored.
                        boolean missing = accountAccessor == null || scopes == null;
                        if(missing) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            apiClient.c(new x1.b_2(4));
                        } else {
                            apiClient.P = accountAccessor;
                            apiClient.Q = scopes;
                            // The accessor and scopes are always kept in P and Q; they are pushed
                            // to O through g only while N is true.
                            if(apiClient.N) {
                                ((y1.c_2)apiClient.O).g(accountAccessor, scopes);
                            }
                        }

                    } else {
                        String s = String.valueOf(result);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + s, new Exception());
                        coordinator.h.c(result);
                    }
                } else {
                    M.d_2 apiClient = coordinator.h;
                    apiClient.c(result);
                }

                coordinator.g.h();
            }
        }
    }


    /**
     * Kinds 0 and 2 get a descriptive string; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 0: {
                B.e_2 helper = new B.e_2(this.getClass().getSimpleName());
                // The new node is linked after the helper's current tail, becomes the tail, and
                // holds the target.
                u.d_2 value = new u.d_2();
                ((u.d_2)helper.P).N = value;
                helper.P = value;
                value.M = ((P1_2)this.target);
                return helper.toString();
            }
            case 2: {
                Runnable runnable = (Runnable)this.payload;
                String s2;
                if(runnable != null) {
                    s2 = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("SequentialExecutorWorker{state=");
                    int index = ((i_2)this.target).k;
                    // Maps k as 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, anything else "null"; for
                    // example k = 4 gives SequentialExecutorWorker{state=RUNNING}.
                    String s3 = index != 1 ? (index != 2 ? (index != 3 ? (index != 4 ? "null" : "RUNNING") : "QUEUED") : "QUEUING") : "IDLE";
                    stringBuilder.append(s3);
                    stringBuilder.append("}");
                    s2 = stringBuilder.toString();
                }
                return s2;

            }
            default:
                return super.toString();
        }
    }

    /**
     * Decrements the shared counter b; only the call that takes it to 0 closes the scanner, so b
     * going 2 to 1 skips the close and 1 to 0 performs it.
     */
    private final void releaseWhenIdle() {
        e_2 scanner = (e_2)this.payload;
        g completionListener = (g)this.target;
        int remaining = scanner.b.decrementAndGet();
        // The counter must never go below 0, which would mean more releases than acquisitions.
        E_2.l(remaining >= 0);
        if (remaining == 0) {
            // Inside the lock the scanner is closed via e.c(), the static flag j set, and a close
            // event built with the thick or thin detector type is posted to the executor.
            synchronized (scanner) {
                scanner.e.c();
                e_2.j = true;
                X_2 options = new X_2();
                E5 detectorType = scanner.i ? E5.TYPE_THICK : E5.TYPE_THIN;
                b8 logger = scanner.f;
                options.c = detectorType;
                w_2 modelInfo = new w_2(4);
                modelInfo.c = h3.a_2.a(scanner.d);
                options.d = new R5(modelInfo);
                f event = new f(options, 0);
                G5 eventName = G5.ON_DEVICE_BARCODE_CLOSE;
                String modelType = logger.c();
                k_2.INSTANCE.execute(new X7(logger, event, eventName, modelType));
            }
            // c is reset outside the lock, after the close event has been posted.
            scanner.c.set(false);
        }
        // These clears and the completion with null run on every call, not just the last release.
        p_2.i.clear();
        v.a.clear();
        completionListener.a.h(null);
    }


    /**
     * Runs queued tasks one at a time until the queue is empty; k = 4 marks a worker as running,
     * and a second caller seeing 4 returns at once without taking tasks.
     */
    public void drainQueue() {
        boolean interrupted = false;

        boolean running = false;

        try {
            while (true) {
                // The queue itself is the lock, so polling and the state changes in k and l are
                // atomic with respect to other callers that lock it.
                synchronized (((i_2)target).j) {
                    if (!running) {
                        if (((i_2)target).k == 4) {
                            return;
                        }

                        ((i_2)target).l++;
                        ((i_2)target).k = 4;
                        running = true;
                    }

                    // The polled task is stored in payload so toString can show it while it runs.
                    payload = (Runnable)((i_2)target).j.poll();

                    // An empty queue sets the state back to 1 (IDLE) under the lock, so a new
                    // submission can start a fresh drain.
                    if (payload == null) {
                        ((i_2)target).k = 1;
                        return;
                    }
                }

                // Clears the thread's interrupt flag before each task so one task's interrupt does
                // not leak into the next, while remembering that one occurred.
                interrupted |= Thread.interrupted();

                // Tasks run outside the lock; a RuntimeException is logged and the loop moves on,
                // and an Error propagates to run().
                try {
                    ((Runnable)payload).run();
                } catch (RuntimeException e) {
                    i_2.n.log(Level.SEVERE, "Exception while executing runnable " + payload, e);
                } finally {
                    payload = null;
                }
            }
        } finally {
            // Restores the interrupt status once the drain ends if any interrupt was seen along
            // the way.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }



    /**
     * Takes payload first and target last; the four-argument constructor below takes target first.
     */
    public TaskRunnable(Object payload, int kind, Object target) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds the queue-draining worker (kind 2) for the given queue holder; payload starts null.
     */
    public TaskRunnable(i_2 i_2) {
        kind = 2;
        this.target = i_2;
    }
    /**
     * The boolean argument is not stored; kind, target and payload are set as given.
     */
    public TaskRunnable(Object target, Object payload, int kind, boolean b) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }
    /**
     * Sets kind 6 with target and payload left null; both must be assigned before run().
     */
    public TaskRunnable() {
        this.kind  = 6;
    }

}
