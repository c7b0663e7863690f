/*
 * Holds one CloudHSM v2 backup as an immutable value whose fourteen properties are all optional
 * and are read once from a Builder at construction. Instances come from the companion's invoke,
 * which runs a block on an empty Builder, or from copy, which first seeds a Builder from an
 * existing backup. equals, hashCode and toString walk the same fourteen properties in the same
 * order. A new property therefore has to be added to each of them, to the Builder and to its copy
 * constructor.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Backup private constructor(builder: Builder) {
    public val backupArn: String? = builder.backupArn
    public val backupId: String? = builder.backupId
    public val backupState: BackupState? = builder.backupState
    public val clusterId: String? = builder.clusterId
    public val copyTimestamp: Instant? = builder.copyTimestamp
    public val createTimestamp: Instant? = builder.createTimestamp
    public val deleteTimestamp: Instant? = builder.deleteTimestamp
    public val hsmType: String? = builder.hsmType
    public val mode: ClusterMode? = builder.mode
    public val neverExpires: Boolean? = builder.neverExpires
    public val sourceBackup: String? = builder.sourceBackup
    public val sourceCluster: String? = builder.sourceCluster
    public val sourceRegion: String? = builder.sourceRegion
    /**
     * equals compares tagList with list equality, so two backups whose lists hold equal tags in
     * the same order match.
     */
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        /**
         * For example, Backup { backupId = "b1" } leaves the other thirteen properties null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Backup = Builder().apply(block).build()
    }

    /**
     * Null properties are printed as "null" rather than skipped, giving for example
     * "Backup(backupArn=null,backupId=b1,...,tagList=null)". Only the last entry lacks a trailing
     * comma.
     */
    override fun toString(): String = buildString {
        append("Backup(")
        append("backupArn=$backupArn,")
        append("backupId=$backupId,")
        append("backupState=$backupState,")
        append("clusterId=$clusterId,")
        append("copyTimestamp=$copyTimestamp,")
        append("createTimestamp=$createTimestamp,")
        append("deleteTimestamp=$deleteTimestamp,")
        append("hsmType=$hsmType,")
        append("mode=$mode,")
        append("neverExpires=$neverExpires,")
        append("sourceBackup=$sourceBackup,")
        append("sourceCluster=$sourceCluster,")
        append("sourceRegion=$sourceRegion,")
        append("tagList=$tagList")
        append(")")
    }

    /**
     * Folds each property's hash into the result with the multiplier 31, using 0 for null. If
     * every property is null the result is 0. If only backupArn is set, with hash h, the result is
     * h times 31 to the 13th power, wrapped by Int overflow.
     */
    override fun hashCode(): Int {
        var result = backupArn?.hashCode() ?: 0
        result = 31 * result + (backupId?.hashCode() ?: 0)
        result = 31 * result + (backupState?.hashCode() ?: 0)
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        result = 31 * result + (copyTimestamp?.hashCode() ?: 0)
        result = 31 * result + (createTimestamp?.hashCode() ?: 0)
        result = 31 * result + (deleteTimestamp?.hashCode() ?: 0)
        result = 31 * result + (hsmType?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (neverExpires?.hashCode() ?: 0)
        result = 31 * result + (sourceBackup?.hashCode() ?: 0)
        result = 31 * result + (sourceCluster?.hashCode() ?: 0)
        result = 31 * result + (sourceRegion?.hashCode() ?: 0)
        result = 31 * result + (tagList?.hashCode() ?: 0)
        return result
    }

    /**
     * The class check rejects null and every other type before the cast, so the cast cannot fail.
     * Properties are then compared in order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Backup

        if (backupArn != other.backupArn) return false
        if (backupId != other.backupId) return false
        if (backupState != other.backupState) return false
        if (clusterId != other.clusterId) return false
        if (copyTimestamp != other.copyTimestamp) return false
        if (createTimestamp != other.createTimestamp) return false
        if (deleteTimestamp != other.deleteTimestamp) return false
        if (hsmType != other.hsmType) return false
        if (mode != other.mode) return false
        if (neverExpires != other.neverExpires) return false
        if (sourceBackup != other.sourceBackup) return false
        if (sourceCluster != other.sourceCluster) return false
        if (sourceRegion != other.sourceRegion) return false
        if (tagList != other.tagList) return false

        return true
    }

    /**
     * Leaves this backup untouched. With the default empty block, the result is a new instance
     * that equals this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): Backup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backupArn: String? = null
        public var backupId: String? = null
        public var backupState: BackupState? = null
        public var clusterId: String? = null
        public var copyTimestamp: Instant? = null
        public var createTimestamp: Instant? = null
        public var deleteTimestamp: Instant? = null
        public var hsmType: String? = null
        public var mode: ClusterMode? = null
        public var neverExpires: Boolean? = null
        public var sourceBackup: String? = null
        public var sourceCluster: String? = null
        public var sourceRegion: String? = null
        public var tagList: List<Tag>? = null

        // @PublishedApi lets public inline code call this internal constructor while keeping it
        // out of the ordinary public API.
        @PublishedApi
        internal constructor()

        // Seeds every property from x, so that copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: Backup) : this() {
            this.backupArn = x.backupArn
            this.backupId = x.backupId
            this.backupState = x.backupState
            this.clusterId = x.clusterId
            this.copyTimestamp = x.copyTimestamp
            this.createTimestamp = x.createTimestamp
            this.deleteTimestamp = x.deleteTimestamp
            this.hsmType = x.hsmType
            this.mode = x.mode
            this.neverExpires = x.neverExpires
            this.sourceBackup = x.sourceBackup
            this.sourceCluster = x.sourceCluster
            this.sourceRegion = x.sourceRegion
            this.tagList = x.tagList
        }

        @PublishedApi
        internal fun build(): Backup = Backup(this)

        // Returns the same builder without adjusting or filling in any property.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
