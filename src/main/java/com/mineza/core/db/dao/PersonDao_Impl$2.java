/*
 * Turns a Person object into a row for Room's insert adapter. createQuery supplies an INSERT OR
 * REPLACE statement over 24 Person columns. bind fills its 24 parameters from the object's getters
 * in the same order as that column list, so adding or moving a column means changing both places
 * together. Nullable text fields are bound as SQL NULL when absent, booleans as 1 or 0, and the
 * remaining fields through bindLong. The Object overload is the one the adapter calls, and it
 * narrows to Person.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.Person;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonDao_Impl$2 extends EntityInsertionAdapter {
    private static transient boolean[] $jacocoData;

    final PersonDao_Impl dao;

    PersonDao_Impl$2(final PersonDao_Impl dao, RoomDatabase database) {
        super(database);
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        probes[0] = true;
    }

    @Override
    public String createQuery() {
        $jacocoInit()[1] = true;
        // With INSERT OR REPLACE, a row whose key clashes with an existing row replaces it instead
        // of failing. The first placeholder is wrapped in nullif(?, 0), so a personUid of 0 is
        // written as NULL, and SQLite can pick the key when that column is an integer primary key.
        // Any other uid is stored as given. There are 24 placeholders, one for each listed column.
        return "INSERT OR REPLACE INTO `" + "Person" + "` (`" + "personUid" + "`,`" + "username" + "`,`" + "firstNames" + "`,`" + "lastName" + "`,`" + "emailAddr" + "`,`" + "phoneNum" + "`,`" + "gender" + "`,`" + "active" + "`,`" + "admin" + "`,`" + "personNotes" + "`,`" + "fatherName" + "`,`" + "fatherNumber" + "`,`" + "motherName" + "`,`" + "motherNum" + "`,`" + "dateOfBirth" + "`,`" + "personAddress" + "`,`" + "personOrgId" + "`,`" + "personGroupUid" + "`,`" + "personMasterChangeSeqNum" + "`,`" + "personLocalChangeSeqNum" + "`,`" + "personLastChangedBy" + "`,`" + "personLct" + "`,`" + "personCountry" + "`,`" + "personType" + "`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Parameter indices are 1-based and must line up with createQuery's column order. The mapping
     * is: 1 personUid; 2 to 6 username through phoneNum; 7 gender; 8 active; 9 admin; 10 to 14
     * notes and the parent fields; 15 dateOfBirth; 16 address; 17 orgId; 18 to 22 group uid, the
     * two sequence numbers, last changed by and personLct; 23 country; 24 personType.
     */
    public void bind(SupportSQLiteStatement stmt, Person value) {
        boolean[] probes = $jacocoInit();
        stmt.bindLong(1, value.getPersonUid());
        probes[2] = true;
        // Every nullable string uses the same pattern: bindNull when the getter returns null,
        // otherwise bindString with the value.
        if (value.getUsername() == null) {
            probes[3] = true;
            stmt.bindNull(2);
            probes[4] = true;
        } else {
            stmt.bindString(2, value.getUsername());
            probes[5] = true;
        }
        if (value.getFirstNames() == null) {
            probes[6] = true;
            stmt.bindNull(3);
            probes[7] = true;
        } else {
            stmt.bindString(3, value.getFirstNames());
            probes[8] = true;
        }
        if (value.getLastName() == null) {
            probes[9] = true;
            stmt.bindNull(4);
            probes[10] = true;
        } else {
            stmt.bindString(4, value.getLastName());
            probes[11] = true;
        }
        if (value.getEmailAddr() == null) {
            probes[12] = true;
            stmt.bindNull(5);
            probes[13] = true;
        } else {
            stmt.bindString(5, value.getEmailAddr());
            probes[14] = true;
        }
        if (value.getPhoneNum() == null) {
            probes[15] = true;
            stmt.bindNull(6);
            probes[16] = true;
        } else {
            stmt.bindString(6, value.getPhoneNum());
            probes[17] = true;
        }
        // gender is stored as an integer through bindLong rather than as text.
        stmt.bindLong(7, value.getGender());
        probes[18] = true;
        int activeValue;
        // SQLite has no boolean type, so active is stored as 1 for true and 0 for false. admin
        // below uses the same mapping.
        if (value.getActive()) {
            probes[19] = true;
            activeValue = 1;
        } else {
            probes[20] = true;
            activeValue = 0;
        }
        probes[21] = true;
        stmt.bindLong(8, activeValue);
        probes[22] = true;
        // adminValue starts at 0 and is raised to 1 only when getAdmin is true, which gives the
        // same result as the two-branch form used for active.
        int adminValue = 0;
        if (value.getAdmin()) {
            probes[23] = true;
            adminValue = 1;
        } else {
            probes[24] = true;
        }
        probes[25] = true;
        stmt.bindLong(9, adminValue);
        probes[26] = true;
        if (value.getPersonNotes() == null) {
            probes[27] = true;
            stmt.bindNull(10);
            probes[28] = true;
        } else {
            stmt.bindString(10, value.getPersonNotes());
            probes[29] = true;
        }
        if (value.getFatherName() == null) {
            probes[30] = true;
            stmt.bindNull(11);
            probes[31] = true;
        } else {
            stmt.bindString(11, value.getFatherName());
            probes[32] = true;
        }
        if (value.getFatherNumber() == null) {
            probes[33] = true;
            stmt.bindNull(12);
            probes[34] = true;
        } else {
            stmt.bindString(12, value.getFatherNumber());
            probes[35] = true;
        }
        if (value.getMotherName() == null) {
            probes[36] = true;
            stmt.bindNull(13);
            probes[37] = true;
        } else {
            stmt.bindString(13, value.getMotherName());
            probes[38] = true;
        }
        if (value.getMotherNum() == null) {
            probes[39] = true;
            stmt.bindNull(14);
            probes[40] = true;
        } else {
            stmt.bindString(14, value.getMotherNum());
            probes[41] = true;
        }
        // dateOfBirth and the five values at indices 18 to 22 are bound as numbers with no null
        // check, so whatever unit the getters return is stored unchanged.
        stmt.bindLong(15, value.getDateOfBirth());
        probes[42] = true;
        if (value.getPersonAddress() == null) {
            probes[43] = true;
            stmt.bindNull(16);
            probes[44] = true;
        } else {
            stmt.bindString(16, value.getPersonAddress());
            probes[45] = true;
        }
        if (value.getPersonOrgId() == null) {
            probes[46] = true;
            stmt.bindNull(17);
            probes[47] = true;
        } else {
            stmt.bindString(17, value.getPersonOrgId());
            probes[48] = true;
        }
        stmt.bindLong(18, value.getPersonGroupUid());
        probes[49] = true;
        stmt.bindLong(19, value.getPersonMasterChangeSeqNum());
        probes[50] = true;
        stmt.bindLong(20, value.getPersonLocalChangeSeqNum());
        probes[51] = true;
        stmt.bindLong(21, value.getPersonLastChangedBy());
        probes[52] = true;
        stmt.bindLong(22, value.getPersonLct());
        probes[53] = true;
        if (value.getPersonCountry() == null) {
            probes[54] = true;
            stmt.bindNull(23);
            probes[55] = true;
        } else {
            stmt.bindString(23, value.getPersonCountry());
            probes[56] = true;
        }
        stmt.bindLong(24, value.getPersonType());
        probes[57] = true;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, Object value) {
        boolean[] probes = $jacocoInit();
        bind(stmt, (Person) value);
        probes[58] = true;
    }

    /**
     * Fetches and caches the 59 coverage probes for this class on first use; bind uses indices 2
     * to 58.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(55637204060258958L, "com/mineza/core/db/dao/PersonDao_Impl$2", 59);
        $jacocoData = probes;
        return probes;
    }
}
