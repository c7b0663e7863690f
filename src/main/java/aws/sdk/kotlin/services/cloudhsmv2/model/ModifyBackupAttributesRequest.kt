/*
 * Holds a backup id and a nullable Boolean flag as an immutable value made through the nested
 * Builder. Because the flag is Boolean?, it has three states: null, false and true. equals and
 * hashCode keep all three apart.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyBackupAttributesRequest private constructor(builder: Builder) {
    public val backupId: String? = builder.backupId
    public val neverExpires: Boolean? = builder.neverExpires

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyBackupAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyBackupAttributesRequest(")
        append("backupId=$backupId,")
        append("neverExpires=$neverExpires")
        append(")")
    }

    override fun hashCode(): Int {
        var result = backupId?.hashCode() ?: 0
        // On the JVM true hashes to 1231 and false to 1237. With backupId null and neverExpires
        // true, the result is 31*0+1231 = 1231.
        result = 31 * result + (neverExpires?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyBackupAttributesRequest

        if (backupId != other.backupId) return false
        if (neverExpires != other.neverExpires) return false

        return true
    }

    /**
     * copy { neverExpires = null } clears the flag and keeps backupId.
     */
    public fun copy(block: Builder.() -> Unit = {}): ModifyBackupAttributesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backupId: String? = null
        public var neverExpires: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyBackupAttributesRequest) : this() {
            this.backupId = x.backupId
            this.neverExpires = x.neverExpires
        }

        @PublishedApi
        internal fun build(): ModifyBackupAttributesRequest = ModifyBackupAttributesRequest(this)

        // Returns the Builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
