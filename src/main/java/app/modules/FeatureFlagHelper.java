/*
 * Implements six callback interfaces in one object and picks behaviour per method. Some methods
 * also branch on the constructor's case id. a() reads a measurement flag, e() and h() log install
 * result codes, f() builds a comparison record from two values, i() builds objects from a
 * container, and the rest return fixed values or throw.
 */
package app.modules;

import G2.f;
import G2.w_2;

import H0.d_2;

import J1.c_2;
import J1.e_2;

import T0.b_2;

import T1.y_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import b3.g;

import com.google.android.gms.internal.measurement.E4;
import com.google.android.gms.internal.measurement.F4;
import com.google.android.gms.internal.measurement.U3;
import com.google.android.gms.internal.measurement.V3;
import com.google.android.gms.internal.measurement.W3;
import com.google.android.gms.internal.measurement.X3;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m4;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s3_2;

import java.io.Serializable;

public class FeatureFlagHelper implements
    d_2, e_2, b_2, y_2, f, W1.d_2 {
  /**
   * Fixed at construction; only a() and i() branch on it, so one instance always serves a single
   * case.
   */
  public final int case_id;

  public FeatureFlagHelper(int id) {
    this.case_id = id;
  }

  @Override
  public void E(Exception exception) {
    Log.e("OptionalModuleUtils", "Failed to check feature availability", exception);
  }

  @Override
  public Object a() {
    // Reads the measurement flag selected by the case id.
    switch (this.case_id) {
      // Each case calls get() on the static j first and then reads the flag's value, and the cast
      // decides the returned type.
      case 4:
        m4.j.get();
        return (Boolean) o4.d.a();
      case 5:
        q3_2.j.get();
        return (Boolean) s3_2.c.a();
      case 6:
        U3.j.get();
        return (Boolean) W3.a.a();
      case 7:
        e3_2.j.get();
        return (Boolean) g3_2.a.a();
      case 8:
        E4.j.get();
        return (Boolean) F4.a.a();
      case 9:
        f3_2.j.get();
        return (Long) h3_2.d0.a();
      case 10:
        f3_2.j.get();
        return (Long) h3_2.h.a();
      case 11:
        f3_2.j.get();
        return (Long) h3_2.y.a();
      case 12:
        f3_2.j.get();
        return (Long) h3_2.D.a();
      case 13:
        f3_2.j.get();
        // Narrowing a long to int keeps only the low 32 bits, so 4294967297L comes back as 1; case
        // 18 behaves the same.
        return (int) ((Long) h3_2.q.a()).longValue();
      case 14:
        f3_2.j.get();
        return (Long) h3_2.M.a();
      case 15:
        f3_2.j.get();
        return (String) h3_2.A.a();
      case 16:
        f3_2.j.get();
        return (Long) h3_2.H.a();
      case 17:
        m4.j.get();
        return (Boolean) o4.b.a();
      case 18:
        k3_2.j.get();
        return (int) ((Long) m3_2.a.a()).longValue();
      case 19:
        f3_2.j.get();
        return (String) h3_2.E.a();
      // Any id not listed above lands here, including 0 to 3, 20 and 21.
      default:
        V3.j.get();
        return (Boolean) X3.b.a();
    }
  }

  @Override
  public float b() {
    // Fixed value regardless of state.
    return 1.0f;
  }

  @Override
  public boolean c(float v) {
    // Always throws, so callers must not route work through c().
    throw new IllegalStateException("not implemented");
  }

  @Override
  public float d() {
    return 0.0f;
  }

  @Override
  public void e(int i, Serializable serializable) {
    // Codes 9, 0 and anything unlisted keep this empty text and are logged at debug level.
    String s = "";
    switch (i) {
      case 1:
        s = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        s = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        s = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        s = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        s = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        s = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
    }
    // Only codes 6, 7 and 8 cast the payload to Throwable; a payload that is not a Throwable
    // throws ClassCastException here.
    if (i == 6 || i == 7 || i == 8) {
      Log.e("ProfileInstaller", s, (Throwable) serializable);
    } else {
      Log.d("ProfileInstaller", s);
    }
  }

  @Override
  public J1.d_2 f(Context context, String s, c_2 c) {
    J1.d_2 d = new J1.d_2();
    d.a = c.b(context, s);
    d.b = c.e(context, s, true);
    // Zero when both values are 0, otherwise -1 when a is at least b, else 1: a=3, b=5 gives 1,
    // while a=5, b=5 gives -1.
    d.c = (d.a == 0 && d.b == 0) ? 0 : d.a >= d.b ? -1 : 1;
    return d;
  }

  @Override
  public com.airbnb.lottie.value.Keyframe g() {
    // Always throws, like c().
    throw new IllegalStateException("not implemented");
  }

  @Override
  public void h() {
    // Logs a fixed diagnostic at debug level and takes no input.
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  @Override
  public Object i(w_2 container) {
    switch (this.case_id) {
      case 21:
        // Case 21 wraps the result of container.b for g; every other id builds h3.b_2 from three
        // container.a lookups.
        return new b3.d_2(container.b(g.class));
      default:
        return new h3.b_2((h3.c_2) container.a(h3.c_2.class), (b3.d_2) container.a(b3.d_2.class), (b3.f) container.a(b3.f.class));
    }
  }

  @Override
  public boolean isEmpty() {
    // Always reports empty.
    return true;
  }

  @Override
  public boolean j(float v) {
    // Always false for any input.
    return false;
  }

  /**
   * Returns the signatures array from the package info fetched with the GET_SIGNATURES flag.
   */
  public Signature[] getSignatures(PackageManager pm, String packageName)
      throws PackageManager.NameNotFoundException {
    // An unknown package throws NameNotFoundException.
    return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
  }
}
