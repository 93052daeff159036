package draneFen.iteImmeAs.modBitPro;

import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /** The table's create statement is a hidden string: creating the database fails in SQLite. */
    @Test
    public void creatingTheDatabaseFailsWithoutItsCreateStatement() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());

        assertThrows(SQLiteException.class, helper::getWritableDatabase);
    }
}
