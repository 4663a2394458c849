// Stand-in for LitePal (not served): the static calls the app makes, over Android's SQLite.
// One database file "litepal.db" in the app's databases dir; a table per model class, created on first use.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<String> created = new HashSet<>();

    /** Binds LitePal to the app; a new context (such as a new test's Application) starts afresh. */
    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        if (helper != null) helper.close();
        helper = null;
        synchronized (created) {
            created.clear();
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
            // Fixed name and version 1 with empty onCreate and onUpgrade: unlike the library, no
            // litepal.xml is read and no schema is upgraded, so with tables made by IF NOT EXISTS
            // a field added later gets no column in an existing table, and saving it then fails.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** conditions[0] is the where clause with ?, the rest its arguments. Returns the rows changed. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return getDatabase().update(table(modelClass), values, where, args);
    }

    public static FluentQuery order(String column) {
        FluentQuery q = new FluentQuery();
        q.orderBy = column;
        return q;
    }

    public static class FluentQuery {
        String orderBy;

        public <T> List<T> find(Class<T> modelClass) {
            List<T> list = new ArrayList<>();
            Cursor c = getDatabase().query(table(modelClass), null, null, null, null, null, orderBy);
            try {
                while (c.moveToNext()) {
                    T model = modelClass.getDeclaredConstructor().newInstance();
                    for (Field f : columns(modelClass)) {
                        int i = c.getColumnIndex(column(f));
                        if (i >= 0 && !c.isNull(i)) f.set(model, read(c, i, f.getType()));
                    }
                    if (model instanceof LitePalSupport) setBaseObjId((LitePalSupport) model, c.getLong(c.getColumnIndex("id")));
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            } finally {
                c.close();
            }
            return list;
        }
    }

    // ---- mapping shared with LitePalSupport ----

    /** Quoted table name (the class's simple name, lower-cased); the table is created on first use. */
    public static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName().toLowerCase();
        synchronized (created) {
            if (created.add(name)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(name))
                        .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : columns(modelClass)) {
                    if (isId(f)) continue;
                    Class<?> t = f.getType();
                    String type = t == String.class ? "TEXT"
                            : t == float.class || t == Float.class || t == double.class || t == Double.class ? "REAL" : "INTEGER";
                    sql.append(", ").append(q(column(f))).append(' ').append(type);
                }
                getDatabase().execSQL(sql.append(')').toString());
            }
        }
        return q(name);
    }

    /** Non-static, non-transient fields of a supported type, from the class up to LitePalSupport. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only these plain types map to columns; others the library stores, such as Date,
                // byte[] or associated models and lists, are skipped without error.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || !supported(f.getType())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /** A field named id or _id is the table's auto id column. */
    public static boolean isId(Field f) {
        String n = f.getName();
        return n.equalsIgnoreCase("id") || n.equalsIgnoreCase("_id");
    }

    public static String column(Field f) {
        return isId(f) ? "id" : f.getName().toLowerCase();
    }

    /** Quotes a name so that columns such as "from" or "to" are valid. */
    public static String q(String name) {
        return '"' + name + '"';
    }

    public static void put(ContentValues values, String key, Object v) {
        if (v == null) values.putNull(key);
        else if (v instanceof String) values.put(key, (String) v);
        else if (v instanceof Boolean) values.put(key, (Boolean) v);
        else if (v instanceof Float || v instanceof Double) values.put(key, ((Number) v).doubleValue());
        else values.put(key, ((Number) v).longValue());
    }

    /** Sets the object's saved id and, if the class has an id field, that field too. */
    public static void setBaseObjId(LitePalSupport model, long id) throws IllegalAccessException {
        Field base;
        try {
            base = LitePalSupport.class.getDeclaredField("baseObjId");
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        base.setAccessible(true);
        base.setLong(model, id);
        for (Field f : columns(model.getClass())) {
            if (!isId(f)) continue;
            Class<?> t = f.getType();
            f.set(model, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
        }
    }

    private static boolean supported(Class<?> t) {
        return t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class || t == float.class || t == Float.class
                || t == double.class || t == Double.class || t == String.class;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }
}
