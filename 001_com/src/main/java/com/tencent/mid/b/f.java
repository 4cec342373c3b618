/*
 * Abstract storage for a MidEntity whose subclasses supply the medium: b() says whether storage is
 * usable, a(String) writes and c() reads the raw text, and a(a_2) and d() handle a_2 values.
 * Writes go a(MidEntity) → b(String), which encodes the entity's string form with Util.encode
 * before a(String); reads go i() → k(), which decodes c() with Util.decode before MidEntity.parse.
 * Every read and write is skipped when b() is false.
 */
package com.tencent.mid.b;

import android.content.Context;

import com.tencent.mid.api.MidEntity;
import com.tencent.mid.util.Util;

public abstract class f {
    protected static com.tencent.mid.util.f b_5;
    protected Context c;
    protected int d;

    static {
        f.b_5 = Util.getLogger();
    }

    protected f(final Context context, final int i) {
        this.c = null;
        this.d = 0;
        this.c = context;
        this.d = i;
    }

    private void b(final String s) {
        if (this.b()) {
            this.a(this.c(s));
        }
    }

    private String k() {
        if (this.b()) {
            return this.d(this.c());
        }
        return null;
    }

    public abstract int a();

    /**
     * A null entity is ignored; when a() returns 4 the mid is also passed to
     * com.tencent.mid.api.a_2 before the normal write.
     */
    public void a(final MidEntity entity) {
        if (entity == null) {
            return;
        }
        if (this.a() == 4) {
            com.tencent.mid.api.a_2.a(this.c).a(entity.getMid());
        }
        this.b(entity.toString());
    }

    protected abstract void a(final a_2 p0);

    protected abstract void a(final String p0);

    public void b(final a_2 entry) {
        if (entry == null) {
            return;
        }
        if (this.b()) {
            this.a(entry);
        }
    }

    protected abstract boolean b();

    protected abstract String c();

    protected String c(final String s) {
        return Util.encode(s);
    }

    protected abstract a_2 d();

    protected String d(final String s) {
        return Util.decode(s);
    }

    // Keys carry the instance number as a suffix unless it is 0.
    public String e() {
        // With d = 3 the result is the decoded base string with "3" appended; e(), f(), g() and
        // h() all build their value this way.
        return (this.d == 0) ? Util.decode("") : (Util.decode("") + this.d);
    }

    public String f() {
        return (this.d == 0) ? Util.decode("") : (Util.decode("") + this.d);
    }

    public String g() {
        return (this.d == 0) ? Util.decode("") : (Util.decode("") + this.d);
    }

    protected String h() {
        return (this.d == 0) ? Util.decode("") : (Util.decode("") + this.d);
    }

    /**
     * Returns null when b() is false or the decoded value is null; otherwise the decoded text is
     * parsed.
     */
    public MidEntity i() {
        final String stored = this.k();
        if (stored != null) {
            return MidEntity.parse(stored);
        }
        return null;
    }

    public a_2 j() {
        if (this.b()) {
            return this.d();
        }
        return null;
    }
}
