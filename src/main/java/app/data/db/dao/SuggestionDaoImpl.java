/*
 * Room data-access code for the suggestion table, which stores search suggestions. The constructor
 * builds the insert and delete statements, and getAll, insert and deleteOld pass work to the
 * callables SuggestionListQuery, SuggestionInsertCallable and SuggestionDeleteCallable, which
 * reach back into this object's public fields. A suggestion's category, seller category list and
 * seller id list are stored as text through JsonConverters. Its date is stored as epoch
 * milliseconds and its flag as 1 or 0, and the read side in SuggestionListQuery reverses each of
 * these mappings.
 */
package app.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

import java.util.Date;

import vn.synoren.android.brinonex.data.model.db.Suggestion;

import app.data.db.converter.PlaceholderConverters;
import app.data.db.converter.JsonConverters;

import androidx.room.SharedSQLiteStatement;

public final class SuggestionDaoImpl implements ValueMarker {
    /**
     * One converter instance is shared by the adapters here and by SuggestionListQuery, so writes
     * and reads use the same text format.
     */
    public final JsonConverters converters;
    public final PlaceholderConverters dateConverter;
    public final androidx.room.RoomDatabase database;
    /**
     * Used by SuggestionInsertCallable, which wraps each insert in a transaction.
     */
    public final androidx.room.EntityInsertionAdapter<Suggestion> insertAdapter;
    /**
     * A single compiled statement reused across calls; each user must acquire it and release it
     * afterwards, as SuggestionDeleteCallable does.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public SuggestionDaoImpl(androidx.room.RoomDatabase database2) {
        this.converters = new JsonConverters();
        this.dateConverter = new PlaceholderConverters();
        this.database = database2;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<Suggestion>(database2) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Suggestion suggestion) {
                // Nullable text fields bind SQL NULL rather than a string, since bindString does
                // not accept null.
                if (suggestion.getKeyword() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, suggestion.getKeyword());
                }
                if (suggestion.getHighlight() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, suggestion.getHighlight());
                }
                // The category object is stored as converter-produced text, and a null result is
                // stored as NULL.
                String displayCategory = SuggestionDaoImpl.this.converters.menuItemToJson(suggestion.getDisplayCategory());
                if (displayCategory == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, displayCategory);
                }
                String sellerCategories = SuggestionDaoImpl.this.converters.intListToJson(suggestion.getSellerCategories());
                if (sellerCategories == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sellerCategories);
                }
                // Stored as 1 or 0; the read side treats any nonzero value as true.
                statement.bindLong(5, suggestion.isSearched() ? 1 : 0);
                Date updatedAtDate = suggestion.getUpdatedAt();
                // A date is kept as its epoch milliseconds, for example Date(1000) becomes 1000,
                // and a missing date becomes NULL.
                Long updatedAt = updatedAtDate == null ? null : updatedAtDate.getTime();
                if (updatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, updatedAt.longValue());
                }
                statement.bindLong(7, (long) suggestion.getTotalResults());
                String sellerIds = SuggestionDaoImpl.this.converters.intListToJson(suggestion.getSellerIds());
                if (sellerIds == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, sellerIds);
                }
            }

            @Override
            public String createQuery() {
                // The eight placeholders match bind indexes 1 to 8 in order. OR REPLACE makes a
                // row that collides with an existing one on a uniqueness constraint replace it
                // instead of raising an error.
                return "INSERT OR REPLACE INTO `suggestion` (`keyword`,`highlight`,`displayCategory`,`sellerCategories`,`isSearched`,`updatedAt`,`totalResults`,`sellerIds`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // The update adapter is built but not kept
        new androidx.room.EntityDeletionOrUpdateAdapter<Suggestion>(database2) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Suggestion suggestion) {
                // Indexes 1 to 8 receive the same values as the insert adapter binds.
                if (suggestion.getKeyword() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, suggestion.getKeyword());
                }
                if (suggestion.getHighlight() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, suggestion.getHighlight());
                }
                String displayCategory = SuggestionDaoImpl.this.converters.menuItemToJson(suggestion.getDisplayCategory());
                if (displayCategory == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, displayCategory);
                }
                String sellerCategories = SuggestionDaoImpl.this.converters.intListToJson(suggestion.getSellerCategories());
                if (sellerCategories == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sellerCategories);
                }
                statement.bindLong(5, suggestion.isSearched() ? 1 : 0);
                Date updatedAtDate = suggestion.getUpdatedAt();
                Long updatedAt = updatedAtDate == null ? null : updatedAtDate.getTime();
                if (updatedAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, updatedAt.longValue());
                }
                statement.bindLong(7, (long) suggestion.getTotalResults());
                String sellerIds = SuggestionDaoImpl.this.converters.intListToJson(suggestion.getSellerIds());
                if (sellerIds == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, sellerIds);
                }
                // Indexes 9 to 11 fill the WHERE clause from the same suggestion. In SQL, = never
                // matches NULL, so a suggestion with a null keyword, category or category list
                // matches no row.
                if (suggestion.getKeyword() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, suggestion.getKeyword());
                }
                String whereDisplayCategory = SuggestionDaoImpl.this.converters.menuItemToJson(suggestion.getDisplayCategory());
                if (whereDisplayCategory == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, whereDisplayCategory);
                }
                String whereSellerCategories = SuggestionDaoImpl.this.converters.intListToJson(suggestion.getSellerCategories());
                if (whereSellerCategories == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, whereSellerCategories);
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `suggestion` SET `keyword` = ?,`highlight` = ?,`displayCategory` = ?,`sellerCategories` = ?,`isSearched` = ?,`updatedAt` = ?,`totalResults` = ?,`sellerIds` = ? WHERE `keyword` = ? AND `displayCategory` = ? AND `sellerCategories` = ?";
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database2) {
            @Override
            public String createQuery() {
                // Keeps only rows whose updatedAt is among the newest limit values. For example,
                // with updatedAt values 10, 20, 30, 40 and 50 and a limit of 3, the subquery
                // yields 50, 40 and 30, so the rows at 10 and 20 are deleted. Rows that share a
                // kept timestamp also survive. A limit of 0 empties the subquery, so every row is
                // deleted.
                return "delete from suggestion where updatedAt not in (select updatedAt from suggestion order by updatedAt desc limit ?)";
            }
        };
    }

    @Override
    public LiveData<List<Suggestion>> getAll() {
        // Takes no arguments and returns the newest rows first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM suggestion ORDER BY updatedAt DESC", 0);
        // Room reruns SuggestionListQuery whenever the suggestion table is invalidated, for
        // example after insert or deleteOld, and pushes the new list to observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"suggestion"}, false, new SuggestionListQuery(this, _statement));
    }

    @Override
    public Object insert(Suggestion suggestion, Continuation<? super Unit> continuation) {
        // Runs the callable as a suspend call on Room's transaction executor. The callable also
        // opens its own transaction.
        return CoroutinesRoom.execute(database, true, new SuggestionInsertCallable(this, suggestion), (Continuation) continuation);
    }

    @Override
    public Object deleteOld(int maxCount, Continuation<? super Unit> continuation) {
        // maxCount becomes the LIMIT in the delete subquery, which counts timestamps rather than
        // distinct rows.
        return CoroutinesRoom.execute(database, true, new SuggestionDeleteCallable(this, maxCount), (Continuation) continuation);
    }
}
