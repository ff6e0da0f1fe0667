/*
 * Routes many unrelated callback interfaces through one object: each constructor picks a kind
 * number and a target, and each interface method casts target to the type it needs and forwards to
 * it, so calling a method whose cast does not match the stored target throws ClassCastException.
 * Only onMenuModeChange, onSuccess and onMenuItemSelected branch on kind; the rest rely on the
 * target alone. The cache-file methods share one directory under the context's cache dir, and
 * findCachedFile and writeToCache both name files through cacheFileName, with writeToCache using
 * the temp variant. The barcode accessors turn the target's raw sections into value objects,
 * returning null when a section is absent.
 */
package app.netcache;

import android.os.IBinder;
import androidx.appcompat.app.AppCompatDelegate;
import accessibility.ViewCommand;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import api.RemoteCall;

import appcompat.DelegateImpl;
import appcompat.ToolbarBar;

import base.Wrapper;

import binder.BaseProxy;
import binder.ParcelHelper;

import cache.ContextHolder;

import chain.FutureCallback;
import chain.FutureChain;

import client.ServiceClient;
import client.ServiceProxy;

import clock.Clock;
import clock.Defaults;

import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import common.KindedValue;

import compat.BaseClient;
import compat.ContactDetails;
import compat.ContentInfoApi;
import compat.RequestParcel;
import compat.TextMessage;

import content.PlatformContent;

import core.CaptureSession;
import core.Support;

import fields.Email;
import fields.GeoPoint;
import fields.Phone;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import inject.Factory;

import input.ContentUriInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import legacy.ContentUriRecord;
import legacy.CountMarker;

import measurement.Fetcher;
import measurement.ResponseCallback;

import androidx.appcompat.view.menu.MenuPresenter;
import menus.CascadingPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import menus.PopupInfo;

import persistence.CursorReaders;
import persistence.EventStore;

import priority.Priority;

import provider.Provider;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import scanner.BarcodeSource;

import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.Rescheduler;
import scheduling.SchedulerConfig;

import sync.CriticalSection;

import tasks.SuccessListener;
import tasks.TaskSource;

import text.Joiner;

import transport.TransportContext;

import viewcompat.ContentBuilder;
import viewcompat.ContentInfoHolder;
import viewcompat.InsetsControllerWrapper;

import vision.AddressData;
import vision.BarcodeData;
import vision.Checks;
import vision.ContactData;
import vision.EmailData;
import vision.GeoData;
import vision.Logger;
import vision.NameData;
import vision.PhoneData;
import vision.SmsData;
import vision.SwitchedRunnable;
import vision.UrlData;

import widgets.HoverListener;

/** Delegates each method to its target. */
public class SwitchedDelegate implements Resolver, RemoteCall, ResponseCallback, SuccessListener, ViewCommand, Observer,
        ActivityResultCallback, BarcodeSource, MenuPresenter.Callback, MenuBuilder.Callback, Factory, HoverListener, ContentBuilder,
        Provider, CriticalSection, FutureCallback {

  /** Selects which role this instance plays in the methods that switch on it. */
  public final int kind;

  /**
   * The object each method forwards to; its runtime type must match the cast in whichever method
   * is called. The kind-only constructor leaves it null, so any method that dereferences it fails
   * with NullPointerException until it is assigned.
   */
  public Object target;

  /**
   * Kind 21 pairs with the shared default instance from Defaults.
   */
  public SwitchedDelegate() {
    this.kind = 21;
    KindedValue value = Defaults.instance;
    this.target = value;
  }

  public SwitchedDelegate(int kind) {
    this.kind = kind;
  }

  public SwitchedDelegate(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Builds a name from a fixed prefix, the sanitized key and the extension; when isTemp is set,
   * ".temp" is combined with the extension through Support.append before anything else uses it.
   */
  public static String cacheFileName(String cacheKey, FileExtension type, boolean isTemp) {
        String extension = type.extension;
        if (isTemp) {
          extension = Support.append(".temp", extension);
        }
        // Removes every run of characters other than letters, digits and underscore, so "a-b/c.d"
        // becomes "abcd". Keys that differ only in such characters map to the same name.
        String cacheKey2 = cacheKey.replaceAll("\\W+", "");
        // The key may use 242 minus the extension length, so a 5-character extension leaves 237
        // characters for the key.
        int maxLength = 242 - extension.length();

    // An overlong key is replaced by its MD5 digest in lowercase hex, which is always 32
    // characters: 16 bytes at two digits each. If MD5 is unavailable, the key is cut to maxLength
    // instead.
    if (cacheKey2.length() > maxLength) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        byte[] digest = messageDigest.digest(cacheKey2.getBytes());
        StringBuilder cacheKeyBuilder = new StringBuilder();
        for (byte b : digest) {
          // %02x keeps the leading zero, so byte 0x0a gives "0a" rather than "a". A negative byte
          // is formatted as its unsigned value, so -1 gives "ff".
          cacheKeyBuilder.append(String.format("%02x", b));
        }
        cacheKey2 = cacheKeyBuilder.toString();
      } catch (
              NoSuchAlgorithmException e) {

        cacheKey2 = cacheKey2.substring(0, maxLength);
      }
    }
    return Joiner.join("lottie_cache_", cacheKey2, extension);
  }



  /**
   * Probes the JSON, ZIP and GZIP names in that order and returns the first file that exists, or
   * null. Only non-temp names are tried, so a file still under the temp name from writeToCache is
   * not found. Each probe calls getCacheDir2, which may create the directory.
   */
  public File findCachedFile(String cacheKey) {
        File file = new File(getCacheDir2(), cacheFileName(cacheKey, FileExtension.JSON, false));
    if (file.exists()) return file;

    File zip = new File(getCacheDir2(), cacheFileName(cacheKey, FileExtension.ZIP, false));
    if (zip.exists()) return zip;

    File gzip = new File(getCacheDir2(), cacheFileName(cacheKey, FileExtension.GZIP, false));
    if (gzip.exists()) return gzip;
    return null;
  }

  @Override
  public void sendTransaction(Object transport, Object completion) {
    try {
      // The transport must be the service client and the completion the task source, and target
      // must hold the RequestParcel written after the interface token.
      BaseClient client = (ServiceClient) transport;
      TaskSource taskSource = (TaskSource) completion;
      BaseProxy proxy = (ServiceProxy) client.getService();
      Parcel obtain = Parcel.obtain();
      obtain.writeInterfaceToken(proxy.descriptor);
      ParcelHelper.writeParcelable(obtain, (RequestParcel) target);
      try {
        // A one-way call: no reply parcel is passed, and the task completes as
        // soon as the transaction is sent, not when the remote side finishes.
        proxy.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
      } finally {
        // Recycling in finally returns the parcel to the pool even when transact throws.
        obtain.recycle();
      }
      // The task result is set only after transact returns normally.
      taskSource.task.setResult(null);
    } catch (Throwable th) {
      // Any failure, checked or not, is rethrown unchanged through sneakyThrow, and the task
      // result is then left unset.
      throw sneakyThrow(th);
    }
  }

  /**
   * Target must be a ContextHolder whose value is a Context. The directory is checked on every
   * call: a plain file occupying the name is deleted first so that mkdirs can create the directory
   * in its place.
   */
  public File getCacheDir2() {
        File cacheDir = new File(((Context) ((ContextHolder) target).value).getCacheDir(), "lottie_network_cache");
    if (cacheDir.isFile()) {
      cacheDir.delete();
    }
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    return cacheDir;
  }

  /**
   * Copies the stream into the temp-named file for this key and extension in 1024-byte chunks
   * until read returns -1, and returns that file still under its temp name. The inner finally
   * closes the output and the outer finally closes the input, so the caller's stream is closed
   * even when opening or writing the file fails.
   */
  public File writeToCache(String cacheKey, InputStream is, FileExtension extension) throws IOException {
        File file = new File(getCacheDir2(), cacheFileName(cacheKey, extension, true));
    try {
            OutputStream output = new FileOutputStream(file);
      try {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = is.read(buffer)) != -1) {
          output.write(buffer, 0, read);
        }
        output.flush();
      } finally {
        output.close();
      }
    } finally {
      is.close();
    }
    return file;
  }

  /**
   * Builds ContactDetails from the contact section's formatted name, organization, phones and
   * emails, skipping null array entries. Returns null when the barcode has no contact section; a
   * missing name section leaves the name null.
   */
  @Override
  public ContactDetails toMetadata() {
    ContactData contact = ((BarcodeData) target).contact;
    app.scanresult.PersonNameInfo name = null;
    if (contact != null) {
      NameData nameData = contact.name;
      if (nameData != null) {
        String formattedName = nameData.formatted;
        name = new app.scanresult.PersonNameInfo(formattedName);
      }
      ArrayList phones = new ArrayList<>();
      int index = 0;
      PhoneData[] phoneData = contact.phones;
      if (phoneData != null) {
        for (int i = 0; i < phoneData.length; i++) {
          PhoneData phone = phoneData[i];
          if (phone != null) {
            String number = phone.number;
            phones.add(new Phone(number));
          }
        }
      }
      ArrayList emails = new ArrayList<>();
      EmailData[] emailData = contact.emails;
      if (emailData != null) {
        for (int i = 0; i < emailData.length; i++) {
          EmailData email = emailData[i];
          if (email != null) {
            String subject = email.subject;
            String body = email.body;
            String address = email.address;
            // Email takes the address first, then subject and body, which is not the order in
            // which the fields are read.
            emails.add(new Email(address, subject, body));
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
            addresses.add(new KindedValue(24));
          }
        }
      }
      String organization = contact.organization;
      return new ContactDetails(name, organization, phones, emails);
    }
    return null;
  }

  /**
   * Returns the bounding box of all corner points: (1,5), (4,2) and (3,7) yield left 1, top 2,
   * right 4 and bottom 7. An empty array keeps the sentinels, giving left MAX_VALUE and right
   * MIN_VALUE.
   */
  @Override
  public Rect getBounds() {
    Point[] points = ((BarcodeData) target).cornerPoints;
    if (points == null) {
      return null;
    }

    int minX = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxY = Integer.MIN_VALUE;

    for (Point p : points) {
      minX = Math.min(minX, p.x);
      maxX = Math.max(maxX, p.x);
      minY = Math.min(minY, p.y);
      maxY = Math.max(maxY, p.y);
    }

    return new Rect(minX, minY, maxX, maxY);
  }

  @Override
  public String getLabel() {
    // Returns the barcode's raw value string unchanged.
    return ((BarcodeData) target).rawValue;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
    // For kind 13, a showing overflow menu is reported as the action bar panel closing. Otherwise
    // the window callback is asked to prepare the options panel, and the menu is reported as
    // opened under the action bar feature id only if the callback agrees. Kind 17 and every other
    // kind do nothing.
    switch (kind) {
      case 13:
        ToolbarBar bar = (ToolbarBar) target;
        if (bar.wrapper.isOverflowMenuShowing()) {
          bar.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
          break;
        } else {
          Window.Callback callback = bar.windowCallback;
          if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
            break;
          }
        }
        break;

      case 17:
        break;

      default:
        break;
    }
  }

  /**
   * Forwards to closeActionMenu regardless of z.
   */
  @Override
  public void onCloseMenu(MenuBuilder menu, boolean z) {
    ((DelegateImpl) target).closeActionMenu(menu);
  }

  @Override
  public boolean onOpenSubMenu(MenuBuilder menu) {
    // The action bar's panel feature id is passed; a missing window callback leaves the menu unopened,
    // but true is still returned.
    Window.Callback callback = ((DelegateImpl) target).window.getCallback();
    if (callback != null) {
      callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
    }
    return true;
  }

  @Override
  public int getCode() {
    // Returns the barcode's format field as is.
    return ((BarcodeData) target).format;
  }

  @Override
  public int getCount() {
    // Returns the barcode's valueType, not a count of anything.
    return ((BarcodeData) target).valueType;
  }

  @Override
  public Point[] getPoints() {
    return ((BarcodeData) target).cornerPoints;
  }

  @Override
  public void scheduleMenuItem(MenuBuilder menu, MenuItemImpl item) {
        // Target must be the CascadingPopup whose handler and info list this method works with.
        CascadingPopup popup = (CascadingPopup) target;
    // A null token removes every pending callback and message on the handler, including those
    // posted for other menus.
    popup.handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.infos;
        int size = infos.size();
        int no = -1;
    // Linear search by identity; if the menu is not in the list, no is still -1 and nothing is
    // scheduled.
    for (int no2 = 0; no2 < size; no2++) {
      if (menu == ((PopupInfo) infos.get(no2)).menu) {
        no = no2;
        break;
      }
    }
    if (no == -1) {
      return;
    }
        // Passes the info that follows the matched one, or null when the menu is the last entry.
        SwitchedRunnable runnable = new SwitchedRunnable(this, no + 1 < infos.size() ? (PopupInfo) infos.get(no + 1) : null, item, menu, 8);
    // The delay is measured on the uptime clock, which is the clock postAtTime expects: 200 ms
    // from now.
    long uptimeMillis = SystemClock.uptimeMillis() + 200;
    // Posting with menu as the token lets cancelPending remove exactly this runnable by that menu.
    popup.handler.postAtTime(runnable, menu, uptimeMillis);
  }

  /** Builds the scheduler configuration with a delay policy for every priority. */
  @Override
  public Object get() {
    // Target must be a Provider that yields the Clock.
    Clock clock = (Clock) ((Provider) target).get();
    HashMap map = new HashMap<>();
    Priority normal = Priority.DEFAULT;
    Set flags = Collections.emptySet();
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    // DEFAULT priority uses a 30000 ms delta, a max delay of 86400000 ms (24 hours) and no flags.
    Long delta = 30000L;
    Long maxDelay = 86400000L;
    map.put(normal, new ConfigValue(delta, maxDelay, flags));
    Priority highest = Priority.HIGHEST;
    Set highestFlags = Collections.emptySet();
    if (highestFlags == null) {
      throw new NullPointerException("Null flags");
    }
    // HIGHEST priority uses a 1000 ms delta with the same 24-hour max delay and no flags.
    Long highestDelta = 1000L;
    Long highestMaxDelay = 86400000L;
    map.put(highest, new ConfigValue(highestDelta, highestMaxDelay, highestFlags));
    Priority veryLow = Priority.VERY_LOW;
    if ((Set) Collections.emptySet() == null) {
      throw new NullPointerException("Null flags");
    }
    // VERY_LOW priority uses 24 hours for both values and carries the NETWORK_UNMETERED and
    // DEVICE_IDLE flags.
    Long veryLowDelta = 86400000L;
    Long veryLowMaxDelay = 86400000L;
    Flag[] veryLowFlagArray = {Flag.NETWORK_UNMETERED, Flag.DEVICE_IDLE};
    Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veryLowFlagArray)));
    if (veryLowFlags == null) {
      throw new NullPointerException("Null flags");
    }
    map.put(veryLow, new ConfigValue(veryLowDelta, veryLowMaxDelay, veryLowFlags));
    if (clock == null) {
      throw new NullPointerException("missing required property: clock");
    }
    // Only three priorities are put into the map, so this check passes only if Priority has at
    // most three values; any further constant makes get throw.
    if (map.keySet().size() < Priority.values().length) {
      throw new IllegalStateException("Not all priorities have been configured");
    }
    new HashMap<>();
    return new SchedulerConfig(clock, map);
  }


  @Override
  public Phone getFirstLink() {
    // Returns the barcode's phone section as a Phone, or null when it has none.
    PhoneData phone = ((BarcodeData) target).phone;
    if (phone == null) {
      return null;
    }
    return new Phone(phone.number);
  }

  @Override
  public void onSuccess(Object v) {
    switch (this.kind) {
      case 5:
                // For kind 5, target is another SwitchedDelegate whose own target is the
                // TaskSource. Its task is completed and v is ignored; every other kind ignores the
                // call.
                TaskSource taskSource = (TaskSource) ((SwitchedDelegate) target).target;
        taskSource.task.complete();

        break;
      default:

        break;
    }
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
    // Kind 13 never handles clicks; the others' listeners are private to the served views.
    switch (kind) {
      case 13:
        return false;

      case 17:
          boolean selected = false;
        return selected;

      default:
        return false;
    }
  }

  @Override
  public Email getSource() {
        // Returns the barcode's email section as an Email, or null when it has none.
        EmailData src = ((BarcodeData) target).email;
    if (src == null) return null;
    return new Email(src.address, src.subject, src.body);
  }



  @Override
  public Object attachCompleter(Completer completer) {
        FutureChain futureChain = (FutureChain) target;
    // A second call fails checkState with the message shown, so a chain accepts exactly one
    // completer.
    Checks.checkState("The result can only set once!", futureChain.completer == null);
    futureChain.completer = completer;
    // The returned string is the tag CallbackToFutureAdapter uses to describe the future.
    return "FutureChain[" + futureChain + "]";
  }

  @Override
  public GeoPoint getRange() {
    // Returns the barcode's geo section with latitude first and longitude second, or null when it
    // has none.
    GeoData geo = ((BarcodeData) target).geoPoint;
    if (geo == null) {
      return null;
    }
    return new GeoPoint(geo.lat, geo.lng);
  }

  @Override
  public boolean swipeDismiss(View view) {
    SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
      // When the behavior refuses the view, nothing is moved and false is returned.
      boolean swipeDismiss = behavior.canSwipeDismissView(view);
    if (swipeDismiss) {
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // direction is fixed at SWIPE_DIRECTION_ANY, so neither condition below holds and the view
        // always moves by plus one width, to the right.
        int direction = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
      // The view is pushed one width toward the start or end
      // depending on direction and layout, so it slides fully off screen.
      view.offsetLeftAndRight(((direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl)
          || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !rtl)) ? -view.getWidth() : view.getWidth());
      // Alpha 0 hides the view before the listener is told; a null listener is skipped.
      view.setAlpha(0.0f);
      SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
      if (listener != null) {
        listener.onDismiss(view);
      }
    }
    return swipeDismiss;
  }

  @Override
  public ContentInfoHolder buildContentInfo() {
    // Builds the platform ContentInfo from the builder target and wraps it in the holder.
    return new ContentInfoHolder(new PlatformContent(((ContentInfo.Builder) target).build()));
  }

  @Override
  public void onActivityResult(Object obj) {
        ActivityResult outcome = (ActivityResult) obj;
        F_2 manager = (F_2) target;
        // Takes the oldest pending record from the manager's queue; when the queue is empty, a
        // warning is logged and the result is dropped.
        androidx.fragment.app.C_2 info = (androidx.fragment.app.C_2) manager.C.pollFirst();
    if (info == null) {
      Log.w("FragmentManager", "No Activities were started for result for " + this);
      return;
    }

        String str = info.i;
        // The record's string key is used to look up the fragment. If none matches, the result is
        // only logged; otherwise it is passed on along with the result code and data.
        Fragment fragment = manager.c.lookup(str);
    if (fragment == null) {
      Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
    } else {
      fragment.onActivityResult(info.j, outcome.getResultCode(), outcome.getData());
    }
  }

  @Override
  public void setExtras(Bundle bundle) {
    // Target must be the ContentInfo.Builder created by the ClipData constructor; setLinkUri and
    // setFlags follow the same rule.
    ContentInfoApi.setExtras((ContentInfo.Builder) target, bundle);
  }

  @Override
  public TextMessage getMedia() {
    SmsData sms = ((BarcodeData) target).sms;
    if (sms != null) {
      // Returns the barcode's SMS message and phone number, or null when it has no SMS section.
      return new TextMessage(1, sms.message, sms.phoneNumber);
    }
    return null;
  }


  @Override
  public void setLinkUri(Uri uri) {
    ContentInfoApi.setLinkUri((ContentInfo.Builder) target, uri);
  }

  @Override
  public void onResponse(String url, int status, IOException e, byte[] data, Map headers) {
    ((Fetcher) target).handleResponse(url, status, e, data, headers);
  }

  @Override
  public void cancelPending(MenuBuilder menu, MenuItemImpl item) {
    ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
  }

  @Override
  public Object loadTransportContexts() {
    Rescheduler rescheduler = (Rescheduler) target;
    // Reads, inside one transaction, each distinct transport context that has at least one row in
    // events.
    SQLiteDatabase writableDatabase = ((EventStore) rescheduler.store).getDb();
    writableDatabase.beginTransaction();
    List contexts;
    try {
      contexts = (List) EventStore.withCursor(
          writableDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]),
          CursorReaders.contextReader);

      // Marking success before endTransaction commits the transaction; an exception from the query
      // skips this step, so endTransaction rolls back.
      writableDatabase.setTransactionSuccessful();
    } finally {
      writableDatabase.endTransaction();
    }

    // Each context is scheduled with 1 and false, after the transaction has already ended. Always
    // returns null.
    for (TransportContext transportContext : (List<TransportContext>) contexts) {
      rescheduler.scheduler.schedule(transportContext, 1, false);
    }
    return null;
  }

  @Override
  public void onCaptureFailed(Throwable th) {
    CaptureSession session = (CaptureSession) target;
    // The open future is always cancelled under the session lock. The session is closed and the
    // failure logged only when the state ordinal is 3, 5 or 6 and the throwable is not a
    // cancellation.
    synchronized (session.lock) {
      session.openFuture.cancel();
      int state = Support.ordinal(session.state);
      boolean failed = state == 3 || state == 5 || state == 6;
      if (failed && !(th instanceof CancellationException)) {
        Logger.error("CaptureSession", "Opening session with fail ".concat(Support.describe(session.state)), th);
        session.closeSession();
      }
    }
  }

  @Override
  public void onChanged(Object owner) {
    // Acts only on a non-null owner and when the fragment shows a dialog, moving the fragment's
    // view into the dialog as its content view. A view that already has a parent throws
    // IllegalStateException, and with no dialog yet nothing is set.
    if (((androidx.lifecycle.LifecycleOwner) owner) != null) {
      androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) target;
      if (dialogFragment.getShowsDialog()) {
        View contentView = dialogFragment.requireView();
        if (contentView.getParent() != null) {
          throw new IllegalStateException("DialogFragment can not be attached to a container view");
        }
        if (dialogFragment.getDialog() != null) {
          if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.getDialog());
          }
          dialogFragment.getDialog().setContentView(contentView);
        }
      }
    }
  }

  @Override
  public P1_2 getDetails() {
    UrlData url = ((BarcodeData) target).url;
    if (url == null) {
      return null;
    }
    // Returns null when the barcode has no URL section; otherwise the title is passed before the
    // address.
    return new P1_2(url.title, url.address, 21, false);
  }

  @Override
  public void setFlags(int i) {
    ContentInfoApi.setFlags((ContentInfo.Builder) target, i);
  }

    public SwitchedDelegate(CountMarker marker) {
        // Kind 24 uses a new AtomicInteger counter as its target, starting at 0.
        this.kind = 24;
        this.target = new AtomicInteger(0);
    }

    public SwitchedDelegate(ClipData clipData, int i) {
        // Kind 19 uses a ContentInfo.Builder as its target; setExtras, setLinkUri and setFlags
        // then fill it, and buildContentInfo builds it.
        this.kind = 19;
        this.target = ContentInfoApi.createBuilder(clipData, i);
    }

  public SwitchedDelegate(Uri uri, ClipDescription clipDescription, Uri uri2) {
    this.kind = 26;
    // Kind 26 holds the same three values either way: as ContentUriInfo on API 25 and up, or as
    // ContentUriRecord below that.
    this.target = Build.VERSION.SDK_INT >= 25 ? new ContentUriInfo(uri, clipDescription, uri2) : new ContentUriRecord(uri, clipDescription, uri2, 25, false);
  }

  public SwitchedDelegate(View view) {
    this.kind = 20;
    Wrapper wrapper;
    // Kind 20 on API 30 and up wraps the view in InsetsControllerWrapper with hostView set; below
    // that, a plain Wrapper holds the view.
    if (Build.VERSION.SDK_INT >= 30) {
      InsetsControllerWrapper controllerWrapper = new InsetsControllerWrapper(view);
      wrapper = controllerWrapper;
      controllerWrapper.hostView = view;
    } else {
      wrapper = new Wrapper(view);
    }
    this.target = wrapper;
  }


  public SwitchedDelegate(WindowInsetsController windowInsetsController) {
    this.kind = 20;
    // This is also kind 20, but it is built around an existing controller with no host view.
    InsetsControllerWrapper controllerWrapper = new InsetsControllerWrapper(null);
    controllerWrapper.controller = windowInsetsController;
    this.target = controllerWrapper;
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
    // RuntimeException return type lets callers write throw sneakyThrow(th) so the compiler knows
    // the branch ends there.
    throw (T) thrown;
  }
}
