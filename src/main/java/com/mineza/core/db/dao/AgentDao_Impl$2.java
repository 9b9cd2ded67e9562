/*
 * Binds one AgentEntity to Room's update statement, which rewrites every column of the row whose
 * agentUid matches the entity's. Room compiles createQuery once and calls bind per entity.
 * AgentDao_Impl runs it through handle and handleMultiple inside its own transactions. Probe flags
 * from JaCoCo, shared by all instances, record which branches ran.
 */
package com.mineza.core.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mineza.lib.db.entities.AgentEntity;

import org.jacoco.agent.rt.internal_3570298.Offline;

class AgentDao_Impl$2 extends EntityDeletionOrUpdateAdapter<AgentEntity> {
    private static transient boolean[] $jacocoData;
    /**
     * Owning DAO, passed in by the constructor.
     */
    final AgentDao_Impl agentDao;

    AgentDao_Impl$2(final AgentDao_Impl agentDao, RoomDatabase database) {
        super(database);
        boolean[] probes = $jacocoInit();
        this.agentDao = agentDao;
        probes[0] = true;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        $jacocoInit()[1] = true;
        // The twelfth placeholder is the WHERE key, so an entity with uid 7 runs SET agentUid = 7,
        // … WHERE agentUid = 7 and the key is written back unchanged. When no row has that uid,
        // nothing is updated and SQLite raises no error.
        return "UPDATE OR ABORT `AgentEntity` SET `agentUid` = ?,`agentMbox` = ?,`agentMbox_sha1sum` = ?,`agentOpenid` = ?,`agentAccountName` = ?,`agentHomePage` = ?,`agentPersonUid` = ?,`statementMasterChangeSeqNum` = ?,`statementLocalChangeSeqNum` = ?,`statementLastChangedBy` = ?,`agentLct` = ? WHERE `agentUid` = ?";
    }

    /**
     * Positions 1 to 11 follow the SET list in createQuery and position 12 the WHERE clause. A
     * null string field is bound as NULL, which clears that column in the stored row.
     */
    public void bind(SupportSQLiteStatement stmt, AgentEntity value) {
        boolean[] probes = $jacocoInit();
        stmt.bindLong(1, value.getAgentUid());
        probes[2] = true;
        if (value.getAgentMbox() == null) {
            probes[3] = true;
            stmt.bindNull(2);
            probes[4] = true;
        } else {
            stmt.bindString(2, value.getAgentMbox());
            probes[5] = true;
        }
        if (value.getAgentMbox_sha1sum() == null) {
            probes[6] = true;
            stmt.bindNull(3);
            probes[7] = true;
        } else {
            stmt.bindString(3, value.getAgentMbox_sha1sum());
            probes[8] = true;
        }
        if (value.getAgentOpenid() == null) {
            probes[9] = true;
            stmt.bindNull(4);
            probes[10] = true;
        } else {
            stmt.bindString(4, value.getAgentOpenid());
            probes[11] = true;
        }
        if (value.getAgentAccountName() == null) {
            probes[12] = true;
            stmt.bindNull(5);
            probes[13] = true;
        } else {
            stmt.bindString(5, value.getAgentAccountName());
            probes[14] = true;
        }
        if (value.getAgentHomePage() == null) {
            probes[15] = true;
            stmt.bindNull(6);
            probes[16] = true;
        } else {
            stmt.bindString(6, value.getAgentHomePage());
            probes[17] = true;
        }
        stmt.bindLong(7, value.getAgentPersonUid());
        probes[18] = true;
        stmt.bindLong(8, value.getStatementMasterChangeSeqNum());
        probes[19] = true;
        stmt.bindLong(9, value.getStatementLocalChangeSeqNum());
        probes[20] = true;
        stmt.bindLong(10, value.getStatementLastChangedBy());
        probes[21] = true;
        stmt.bindLong(11, value.getAgentLct());
        probes[22] = true;
        // Binding the same uid here as at position 1 means the update rewrites the matching row in
        // place and can never move it to a new key.
        stmt.bindLong(12, value.getAgentUid());
        probes[23] = true;
    }

    /**
     * Returns the cached probe array, asking the JaCoCo runtime for it only on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4109940551546999366L, "com/mineza/core/db/dao/AgentDao_Impl$2", 25);
            $jacocoData = probes;
            return probes;
        }
        return probes;
    }
}
