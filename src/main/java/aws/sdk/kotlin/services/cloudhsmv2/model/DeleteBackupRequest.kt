/*
 * Carries one optional backupId string in an immutable request that is created through the
 * companion invoke or through copy. Both paths fill a Builder and then call build.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBackupRequest private constructor(builder: Builder) {
    public val backupId: String? = builder.backupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteBackupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteBackupRequest(")
        append("backupId=$backupId")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the string's hash, or 0 when backupId is null, which keeps it consistent with
        // equals.
        var result = backupId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing this::class means only another DeleteBackupRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as DeleteBackupRequest

        if (backupId != other.backupId) return false

        return true
    }

    /**
     * For example, original.copy { backupId = "b" } changes only that field and leaves the
     * original untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteBackupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backupId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBackupRequest) : this() {
            this.backupId = x.backupId
        }

        @PublishedApi
        internal fun build(): DeleteBackupRequest = DeleteBackupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
