/*
 * Bundles fifteen optional settings into one immutable value. Callers set any subset on the
 * Builder inside the companion invoke or copy block, and build copies each var into a read-only
 * property, leaving unset ones null. equals, hashCode and toString visit the fields in declaration
 * order. Adding a setting means updating the property list, the Builder vars, its copy constructor
 * and all three methods together, or copies and comparisons will ignore it.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Options private constructor(builder: Builder) {
    public val atime: Atime? = builder.atime
    /**
     * bytesPerSecond is the only plain number among the settings. As a Long, its hash is its two
     * 32-bit halves XORed together, so non-negative values below 2^31 hash to themselves.
     */
    public val bytesPerSecond: Long? = builder.bytesPerSecond
    public val gid: Gid? = builder.gid
    public val logLevel: LogLevel? = builder.logLevel
    public val mtime: Mtime? = builder.mtime
    public val objectTags: ObjectTags? = builder.objectTags
    public val overwriteMode: OverwriteMode? = builder.overwriteMode
    public val posixPermissions: PosixPermissions? = builder.posixPermissions
    public val preserveDeletedFiles: PreserveDeletedFiles? = builder.preserveDeletedFiles
    public val preserveDevices: PreserveDevices? = builder.preserveDevices
    public val securityDescriptorCopyFlags: SmbSecurityDescriptorCopyFlags? = builder.securityDescriptorCopyFlags
    public val taskQueueing: TaskQueueing? = builder.taskQueueing
    public val transferMode: TransferMode? = builder.transferMode
    public val uid: Uid? = builder.uid
    public val verifyMode: VerifyMode? = builder.verifyMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Options = Builder().apply(block).build()
    }

    /**
     * Every setting is listed, null ones as the text null, in declaration order and separated by
     * commas.
     */
    override fun toString(): String = buildString {
        append("Options(")
        append("atime=$atime,")
        append("bytesPerSecond=$bytesPerSecond,")
        append("gid=$gid,")
        append("logLevel=$logLevel,")
        append("mtime=$mtime,")
        append("objectTags=$objectTags,")
        append("overwriteMode=$overwriteMode,")
        append("posixPermissions=$posixPermissions,")
        append("preserveDeletedFiles=$preserveDeletedFiles,")
        append("preserveDevices=$preserveDevices,")
        append("securityDescriptorCopyFlags=$securityDescriptorCopyFlags,")
        append("taskQueueing=$taskQueueing,")
        append("transferMode=$transferMode,")
        append("uid=$uid,")
        append("verifyMode=$verifyMode")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 before adding the next field, null adds 0,
        // and overflow wraps silently. Example: with only verifyMode set, the fourteen earlier
        // terms are all 0, so the result is exactly verifyMode's hash. With only bytesPerSecond =
        // 2, the result is 2 times 31 to the thirteenth power, wrapped to Int.
        var result = atime?.hashCode() ?: 0
        result = 31 * result + (bytesPerSecond?.hashCode() ?: 0)
        result = 31 * result + (gid?.hashCode() ?: 0)
        result = 31 * result + (logLevel?.hashCode() ?: 0)
        result = 31 * result + (mtime?.hashCode() ?: 0)
        result = 31 * result + (objectTags?.hashCode() ?: 0)
        result = 31 * result + (overwriteMode?.hashCode() ?: 0)
        result = 31 * result + (posixPermissions?.hashCode() ?: 0)
        result = 31 * result + (preserveDeletedFiles?.hashCode() ?: 0)
        result = 31 * result + (preserveDevices?.hashCode() ?: 0)
        result = 31 * result + (securityDescriptorCopyFlags?.hashCode() ?: 0)
        result = 31 * result + (taskQueueing?.hashCode() ?: 0)
        result = 31 * result + (transferMode?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (verifyMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A match requires the exact same class, then each of the fifteen settings in turn, and
        // the first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as Options

        if (atime != other.atime) return false
        if (bytesPerSecond != other.bytesPerSecond) return false
        if (gid != other.gid) return false
        if (logLevel != other.logLevel) return false
        if (mtime != other.mtime) return false
        if (objectTags != other.objectTags) return false
        if (overwriteMode != other.overwriteMode) return false
        if (posixPermissions != other.posixPermissions) return false
        if (preserveDeletedFiles != other.preserveDeletedFiles) return false
        if (preserveDevices != other.preserveDevices) return false
        if (securityDescriptorCopyFlags != other.securityDescriptorCopyFlags) return false
        if (taskQueueing != other.taskQueueing) return false
        if (transferMode != other.transferMode) return false
        if (uid != other.uid) return false
        if (verifyMode != other.verifyMode) return false

        return true
    }

    /**
     * Example: options.copy { logLevel = null } keeps the other fourteen settings and clears only
     * logLevel, because the copy constructor runs before the block.
     */
    public fun copy(block: Builder.() -> Unit = {}): Options = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var atime: Atime? = null
        public var bytesPerSecond: Long? = null
        public var gid: Gid? = null
        public var logLevel: LogLevel? = null
        public var mtime: Mtime? = null
        public var objectTags: ObjectTags? = null
        public var overwriteMode: OverwriteMode? = null
        public var posixPermissions: PosixPermissions? = null
        public var preserveDeletedFiles: PreserveDeletedFiles? = null
        public var preserveDevices: PreserveDevices? = null
        public var securityDescriptorCopyFlags: SmbSecurityDescriptorCopyFlags? = null
        public var taskQueueing: TaskQueueing? = null
        public var transferMode: TransferMode? = null
        public var uid: Uid? = null
        public var verifyMode: VerifyMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Options) : this() {
            this.atime = x.atime
            this.bytesPerSecond = x.bytesPerSecond
            this.gid = x.gid
            this.logLevel = x.logLevel
            this.mtime = x.mtime
            this.objectTags = x.objectTags
            this.overwriteMode = x.overwriteMode
            this.posixPermissions = x.posixPermissions
            this.preserveDeletedFiles = x.preserveDeletedFiles
            this.preserveDevices = x.preserveDevices
            this.securityDescriptorCopyFlags = x.securityDescriptorCopyFlags
            this.taskQueueing = x.taskQueueing
            this.transferMode = x.transferMode
            this.uid = x.uid
            this.verifyMode = x.verifyMode
        }

        @PublishedApi
        internal fun build(): Options = Options(this)

        // Returns the builder unchanged, since all settings are optional and there is nothing to
        // default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
