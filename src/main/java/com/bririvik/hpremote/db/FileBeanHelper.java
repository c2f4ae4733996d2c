/*
 * Stores, reads and removes HpHistoryEntity rows through the xUtils DbManager that
 * RemoteDatabase.getDb supplies. Each public method fetches the manager again if the field is
 * null, then catches database errors and prints them instead of throwing. getHistoryList returns
 * an empty list on failure, and updateData also shows a short toast.
 */
package com.bririvik.hpremote.db;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.util.RemoteDatabase;

public class FileBeanHelper {
    private DbManager dbManager;

    public FileBeanHelper() {
        if (dbManager == null) {
            dbManager = RemoteDatabase.getDb();
        }
    }

    private void delTable() throws DbException {
        if (dbManager == null) {
            dbManager = RemoteDatabase.getDb();
        }
        dbManager.dropTable(HpHistoryEntity.class);
    }

    public void close() {
        try {
            if (dbManager == null) {
                dbManager = RemoteDatabase.getDb();
            }
            dbManager.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void deleteData(HpHistoryEntity historyEntity) {
        try {
            if (dbManager == null) {
                dbManager = RemoteDatabase.getDb();
            }
            dbManager.delete(historyEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分页查询
     *
     * @param page  当前页
     * @param limit 每页展示的条目
     * @return 分页查询结果
     */
    public List<HpHistoryEntity> getHistoryList(int page, int limit) {
        List<HpHistoryEntity> fileData = null;
        try {
            if (dbManager == null) {
                dbManager = RemoteDatabase.getDb();
            }
            if (dbManager != null) {
                // With page 0 and limit 10 the offset is 0 and the result is the ten highest ids.
                // With page 2 the query skips 20 rows and returns the 21st to 30th, so pages count
                // from zero.
                fileData = dbManager.selector(HpHistoryEntity.class)//查询表
                        .orderBy("id", true)//按照id倒序排列
                        .limit(limit)//取多少条数据
                        .offset(page * limit)//抛弃多少条数据
                        .findAll();
            } else {
                // Reached only when getDb returned null.
                fileData = new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            //查询出错时返回空集合
            fileData = new ArrayList<>();
        }
        return fileData;
    }

    /**
     * 添加数据
     */
    public void insertData(HpHistoryEntity historyEntity) {
        try {
            if (dbManager == null) {
                dbManager = RemoteDatabase.getDb();
            }
            // save inserts a new row, while the saveOrUpdate in updateData updates the row with a
            // matching id or inserts one.
            dbManager.save(historyEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加或更新数据
     */
    public void updateData(HpHistoryEntity historyEntity) {
        try {
            if (dbManager == null) {
                dbManager = RemoteDatabase.getDb();
            }
            dbManager.saveOrUpdate(historyEntity);
        } catch (DbException e) {
            e.printStackTrace();
            ToastUtils.showShort("系统错误，请重新尝试~");
        }
    }
}
