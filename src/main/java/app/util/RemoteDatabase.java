/*
 * Lazily opens the app's xUtils database hp_cremote.db at version 1 and exposes it through the
 * static db field. getDb creates an instance only while db is null; the private constructor builds
 * the DaoConfig and stores the result of x.getDb in db.
 */
package app.util;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class RemoteDatabase {
    public static DbManager db=null;
    private final String dbName = "hp_cremote.db";
    private final int dbVersion = 1;
    private DbManager.DaoConfig daoConfig;

    private RemoteDatabase() {
        try {
            this.daoConfig = new DbManager.DaoConfig()
                    .setDbName(dbName)
                    .setDbVersion(dbVersion)
                    .setDbOpenListener(new DbManager.DbOpenListener() {
                        @Override
                        public void onDbOpened(DbManager db) {
                            // Write-ahead logging is switched on each time the database is opened.
                            enableWriteAheadLogging(db);
                        }
                    }).setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                        @Override
                        public void onUpgrade(DbManager db, int oldVersion, int newVersion) {

                        }
                    });


            db = x.getDb(daoConfig);
        } catch (DbException e) {
            // If opening fails, the exception is printed and db stays null, so the next getDb call
            // tries again.
            e.printStackTrace();
        }
    }

    public static DbManager getDb() {
        if(db==null){
            new RemoteDatabase();
        }
        return db;
    }


    /**
     * 开启数据库的预写日志(WAL)模式
     */
    private static void enableWriteAheadLogging(DbManager db) {

        db.getDatabase().enableWriteAheadLogging();

    }

}
