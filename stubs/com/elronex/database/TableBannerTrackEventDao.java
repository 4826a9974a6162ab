// Stand-in for the push SDK's banner tracking DAO, which is not served: the Room interface that the checked-in _Impl implements.
package com.elronex.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TableBannerTrackEventDao {

    @Insert
    void insert(TableBannerTrackEvent trackEvent);

    @Update
    void update(TableBannerTrackEvent trackEvent);

    @Query("UPDATE elronex_tracked_events SET count = count + 1, updatedDateTime = :updatedDateTime WHERE eventId = :eventId")
    void increaseCount(String eventId, String updatedDateTime);

    @Query("UPDATE elronex_tracked_events SET count = count + 1, updatedDateTime = :updatedDateTime WHERE eventId = :eventId AND eventProperty = :eventProperty AND eventPropertyValue = :eventPropertyValue")
    void increaseCount(String eventId, String updatedDateTime, String eventProperty, String eventPropertyValue);

    @Query("DELETE FROM elronex_tracked_events")
    void deleteAll();

    @Query("DELETE FROM elronex_tracked_events WHERE createdDateTime <= strftime('%Y-%m-%d %H:%M:%S', datetime('now', '-' || :days || ' days'))")
    void deleteDataBasedOnRetentionDays(int days);

    @Query("SELECT * FROM elronex_tracked_events ORDER BY Id ASC")
    List<TableBannerTrackEvent> getAll();

    @Query("SELECT * FROM elronex_tracked_events WHERE bannerId = :bannerId AND eventId = :eventId AND property = :property AND value = :value AND relation = :relation AND fromValue = :fromValue AND toValue = :toValue")
    List<TableBannerTrackEvent> getBannerTrackEvent(String bannerId, String eventId, String property, String value,
            String relation, String fromValue, String toValue);

    @Query("SELECT * FROM elronex_tracked_events WHERE bannerId = :bannerId AND eventId = :eventId AND property = :property AND value = :value AND relation = :relation AND fromValue = :fromValue AND toValue = :toValue AND eventPropertyRelation = :eventPropertyRelation AND eventProperty = :eventProperty AND eventPropertyValue = :eventPropertyValue")
    List<TableBannerTrackEvent> getBannerTrackEvent(String bannerId, String eventId, String property, String value,
            String relation, String fromValue, String toValue, String eventPropertyRelation, String eventProperty,
            String eventPropertyValue);

    @Query("SELECT * FROM elronex_tracked_events WHERE eventId = :eventId ")
    List<TableBannerTrackEvent> getBannerTrackEvent(String eventId);

    @Query("SELECT * FROM elronex_tracked_events WHERE eventId = :eventId AND eventProperty = :eventProperty AND eventPropertyValue = :eventPropertyValue")
    List<TableBannerTrackEvent> getBannerTrackEvent(String eventId, String eventProperty, String eventPropertyValue);
}
