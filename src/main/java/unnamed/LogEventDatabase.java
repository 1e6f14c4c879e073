package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The log store: dropped-event counts and the time of the last metrics upload (one row). */
public final class LogEventDatabase extends SQLiteOpenHelper {

    /** Milliseconds since the epoch. */
    public interface Clock {

        long now();
    }

    public final Clock clock;

    /** A null name keeps the database in memory. */
    public LogEventDatabase(Context context, String name, Clock clock) {
        super(context, name, null, 1);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {this.clock.now()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema.
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
