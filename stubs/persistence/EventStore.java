// Plain stand-in for bundled transport runtime code.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public static Object withCursor(Cursor cursor, Object reader) { return null; }
    /**
     * Returns null, unlike the transport runtime, which opens the database.
     */
    public SQLiteDatabase getDb() { return null; }
}
