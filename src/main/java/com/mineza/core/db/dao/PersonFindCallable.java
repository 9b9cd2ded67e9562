/*
 * Runs a prepared Room query and builds a Person from the first row, or returns null when there is
 * no row. queryPerson first resolves all 24 column indices by name, then copies each column
 * through the matching setter. The 13 text columns are checked for SQL NULL, the integer and long
 * columns are read directly, and active and admin become true for any nonzero value. Whatever
 * happens, the cursor is closed and the statement released before the method returns or rethrows,
 * so an instance serves a single call.
 */
package com.mineza.core.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mineza.lib.db.entities.Person;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_3570298.Offline;

class PersonFindCallable implements Callable<Person> {
    private static transient boolean[] $jacocoData;
    final PersonDao_Impl dao;
    /**
     * Handed back to Room by release at the end of queryPerson, so the callable must not be run
     * twice.
     */
    final RoomSQLiteQuery statement;

    PersonFindCallable(final PersonDao_Impl dao, final RoomSQLiteQuery statement) {
        boolean[] probes = $jacocoInit();
        this.dao = dao;
        this.statement = statement;
        probes[0] = true;
    }

    /**
     * Forwards to queryPerson; probe 99 records only a normal return.
     */
    @Override
    public Person call() throws Exception {
        boolean[] probes = $jacocoInit();
        Person queryPerson = queryPerson();
        probes[99] = true;
        return queryPerson;
    }

    public Person queryPerson() throws Exception {
        // Locals are declared up front and each is assigned on both branches of its null check
        // before its setter runs.
        boolean active;
        boolean admin;
        String username;
        String firstNames;
        String lastName;
        String emailAddr;
        String phoneNum;
        String personNotes;
        String fatherName;
        String fatherNumber;
        String motherName;
        String motherNum;
        String personAddress;
        String personOrgId;
        String personCountry;
        Person person;
        boolean[] probes = $jacocoInit();
        // The cursor is neither copied by Room nor cancellable, since a null cancellation signal
        // is passed.
        Cursor cursor = DBUtil.query(PersonDao_Impl.database(this.dao), this.statement, false, null);
        try {
            probes[1] = true;
            // Every index is looked up before moveToFirst and inside the try, so a missing column
            // throws even for an empty result, and the cursor is still closed and the statement
            // released.
            int personUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personUid");
            probes[2] = true;
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            probes[3] = true;
            int firstNamesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstNames");
            probes[4] = true;
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            probes[5] = true;
            int emailAddrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailAddr");
            probes[6] = true;
            int phoneNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNum");
            probes[7] = true;
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            probes[8] = true;
            int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            probes[9] = true;
            int adminIndex = CursorUtil.getColumnIndexOrThrow(cursor, "admin");
            probes[10] = true;
            int personNotesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personNotes");
            probes[11] = true;
            int fatherNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fatherName");
            probes[12] = true;
            int fatherNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fatherNumber");
            probes[13] = true;
            int motherNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "motherName");
            probes[14] = true;
            int motherNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "motherNum");
            probes[15] = true;
            int dateOfBirthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfBirth");
            probes[16] = true;
            int personAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personAddress");
            probes[17] = true;
            int personOrgIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personOrgId");
            probes[18] = true;
            int personGroupUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personGroupUid");
            probes[19] = true;
            // The change-tracking and timestamp columns carry a "person" prefix in the result,
            // which differs from the local index names.
            int masterChangeSeqNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personMasterChangeSeqNum");
            probes[20] = true;
            int localChangeSeqNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personLocalChangeSeqNum");
            probes[21] = true;
            int lastChangedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personLastChangedBy");
            probes[22] = true;
            int personLctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personLct");
            probes[23] = true;
            int personCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personCountry");
            probes[24] = true;
            int personTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personType");
            probes[25] = true;
            // Only the first row is mapped; any later rows are ignored.
            if (cursor.moveToFirst()) {
                probes[26] = true;
                Person row = new Person();
                probes[27] = true;
                // The uid is read with getLong directly, with no NULL check, unlike the text
                // columns.
                long personUid = cursor.getLong(personUidIndex);
                probes[28] = true;
                row.setPersonUid(personUid);
                probes[29] = true;
                // Each text column gets the same pattern: SQL NULL becomes a null field, anything
                // else is read with getString.
                if (cursor.isNull(usernameIndex)) {
                    probes[30] = true;
                    username = null;
                } else {
                    username = cursor.getString(usernameIndex);
                    probes[31] = true;
                }
                row.setUsername(username);
                probes[32] = true;
                if (cursor.isNull(firstNamesIndex)) {
                    probes[33] = true;
                    firstNames = null;
                } else {
                    firstNames = cursor.getString(firstNamesIndex);
                    probes[34] = true;
                }
                row.setFirstNames(firstNames);
                probes[35] = true;
                if (cursor.isNull(lastNameIndex)) {
                    probes[36] = true;
                    lastName = null;
                } else {
                    lastName = cursor.getString(lastNameIndex);
                    probes[37] = true;
                }
                row.setLastName(lastName);
                probes[38] = true;
                if (cursor.isNull(emailAddrIndex)) {
                    probes[39] = true;
                    emailAddr = null;
                } else {
                    emailAddr = cursor.getString(emailAddrIndex);
                    probes[40] = true;
                }
                row.setEmailAddr(emailAddr);
                probes[41] = true;
                if (cursor.isNull(phoneNumIndex)) {
                    probes[42] = true;
                    phoneNum = null;
                } else {
                    phoneNum = cursor.getString(phoneNumIndex);
                    probes[43] = true;
                }
                row.setPhoneNum(phoneNum);
                probes[44] = true;
                // gender is a plain int copied as stored, with no NULL check and no range check
                // here.
                int gender = cursor.getInt(genderIndex);
                probes[45] = true;
                row.setGender(gender);
                probes[46] = true;
                // Any nonzero value counts as active: 1 or 2 gives true, 0 gives false.
                if (cursor.getInt(activeIndex) != 0) {
                    probes[47] = true;
                    active = true;
                } else {
                    probes[48] = true;
                    active = false;
                }
                probes[49] = true;
                row.setActive(active);
                probes[50] = true;
                // admin follows the same rule as active: nonzero is true, zero is false.
                if (cursor.getInt(adminIndex) != 0) {
                    probes[51] = true;
                    admin = true;
                } else {
                    probes[52] = true;
                    admin = false;
                }
                probes[53] = true;
                row.setAdmin(admin);
                probes[54] = true;
                if (cursor.isNull(personNotesIndex)) {
                    probes[55] = true;
                    personNotes = null;
                } else {
                    personNotes = cursor.getString(personNotesIndex);
                    probes[56] = true;
                }
                row.setPersonNotes(personNotes);
                probes[57] = true;
                if (cursor.isNull(fatherNameIndex)) {
                    probes[58] = true;
                    fatherName = null;
                } else {
                    fatherName = cursor.getString(fatherNameIndex);
                    probes[59] = true;
                }
                row.setFatherName(fatherName);
                probes[60] = true;
                if (cursor.isNull(fatherNumberIndex)) {
                    probes[61] = true;
                    fatherNumber = null;
                } else {
                    fatherNumber = cursor.getString(fatherNumberIndex);
                    probes[62] = true;
                }
                row.setFatherNumber(fatherNumber);
                probes[63] = true;
                if (cursor.isNull(motherNameIndex)) {
                    probes[64] = true;
                    motherName = null;
                } else {
                    motherName = cursor.getString(motherNameIndex);
                    probes[65] = true;
                }
                row.setMotherName(motherName);
                probes[66] = true;
                if (cursor.isNull(motherNumIndex)) {
                    probes[67] = true;
                    motherNum = null;
                } else {
                    motherNum = cursor.getString(motherNumIndex);
                    probes[68] = true;
                }
                row.setMotherNum(motherNum);
                probes[69] = true;
                // dateOfBirth is read as a raw long with no NULL check, so the setter receives
                // whatever getLong yields.
                long dateOfBirth = cursor.getLong(dateOfBirthIndex);
                probes[70] = true;
                row.setDateOfBirth(dateOfBirth);
                probes[71] = true;
                if (cursor.isNull(personAddressIndex)) {
                    probes[72] = true;
                    personAddress = null;
                } else {
                    personAddress = cursor.getString(personAddressIndex);
                    probes[73] = true;
                }
                row.setPersonAddress(personAddress);
                probes[74] = true;
                if (cursor.isNull(personOrgIdIndex)) {
                    probes[75] = true;
                    personOrgId = null;
                } else {
                    personOrgId = cursor.getString(personOrgIdIndex);
                    probes[76] = true;
                }
                row.setPersonOrgId(personOrgId);
                probes[77] = true;
                // The group uid and both change sequence numbers are longs read without a NULL
                // check.
                long personGroupUid = cursor.getLong(personGroupUidIndex);
                probes[78] = true;
                row.setPersonGroupUid(personGroupUid);
                probes[79] = true;
                long masterChangeSeqNum = cursor.getLong(masterChangeSeqNumIndex);
                probes[80] = true;
                row.setPersonMasterChangeSeqNum(masterChangeSeqNum);
                probes[81] = true;
                long localChangeSeqNum = cursor.getLong(localChangeSeqNumIndex);
                probes[82] = true;
                row.setPersonLocalChangeSeqNum(localChangeSeqNum);
                probes[83] = true;
                // personLastChangedBy is read as an int even though its neighbouring change fields
                // are longs.
                int lastChangedBy = cursor.getInt(lastChangedByIndex);
                probes[84] = true;
                row.setPersonLastChangedBy(lastChangedBy);
                probes[85] = true;
                long personLct = cursor.getLong(personLctIndex);
                probes[86] = true;
                row.setPersonLct(personLct);
                probes[87] = true;
                if (cursor.isNull(personCountryIndex)) {
                    probes[88] = true;
                    personCountry = null;
                } else {
                    personCountry = cursor.getString(personCountryIndex);
                    probes[89] = true;
                }
                row.setPersonCountry(personCountry);
                probes[90] = true;
                // personType is the last column copied; the row is complete once it is set.
                int personType = cursor.getInt(personTypeIndex);
                probes[91] = true;
                row.setPersonType(personType);
                probes[92] = true;
                // The fully populated row becomes the return value; nothing is set on it after
                // this point.
                person = row;
            } else {
                // An empty result gives null rather than an empty Person.
                probes[93] = true;
                person = null;
            }
        } catch (Throwable e) {
            // On any failure, including a missing column, the cursor is closed and the statement
            // released before the same throwable is rethrown.
            cursor.close();
            probes[97] = true;
            this.statement.release();
            probes[98] = true;
            throw e;
        }
        probes[94] = true;
        // Normal path: the cursor is closed before release hands the statement back to Room's
        // pool.
        cursor.close();
        probes[95] = true;
        this.statement.release();
        probes[96] = true;
        return person;
    }

    // Coverage probes, fetched once per class
    private static boolean[] $jacocoInit() {
        // The probe array is fetched once and kept in the static field; its 100 slots must cover
        // every index used here, 0 through 99.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(9082816501109674270L, "com/mineza/core/db/dao/PersonDao_Impl$21", 100);
            $jacocoData = probes;
        }
        return probes;
    }
}
