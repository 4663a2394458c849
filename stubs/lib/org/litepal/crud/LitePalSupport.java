// Stand-in for LitePal's LitePalSupport (not served): save and saveAsync of a model object, over Android's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;

import java.lang.reflect.Field;

public class LitePalSupport {

    /** Row id once saved; 0 while not saved. */
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object, or updates its row when it was saved before. Returns false if that fails. */
    public boolean save() {
        try {
            String table = LitePal.table(getClass());
            ContentValues values = new ContentValues();
            for (Field f : LitePal.columns(getClass())) {
                if (!LitePal.isId(f)) LitePal.put(values, LitePal.q(LitePal.column(f)), f.get(this));
            }
            SQLiteDatabase db = LitePal.getDatabase();
            if (isSaved()) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(table, null, values);
            if (id == -1) return false;
            LitePal.setBaseObjId(this, id);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The save runs on a background thread once a callback is given to listen(). */
    public SaveExecutor saveAsync() {
        return new SaveExecutor(this);
    }
}
