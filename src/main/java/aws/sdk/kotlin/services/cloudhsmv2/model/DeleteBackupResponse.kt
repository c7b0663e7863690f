/*
 * Wraps one optional backup value in an immutable response that is built and copied through a
 * Builder. Equality and hashing depend on backup alone.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBackupResponse private constructor(builder: Builder) {
    public val backup: Backup? = builder.backup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteBackupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteBackupResponse(")
        append("backup=$backup")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the backup's own hash, or 0 when backup is null.
        var result = backup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteBackupResponse

        if (backup != other.backup) return false

        return true
    }

    /**
     * The copy holds the same backup reference unless the block assigns another one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteBackupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var backup: Backup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBackupResponse) : this() {
            this.backup = x.backup
        }

        @PublishedApi
        internal fun build(): DeleteBackupResponse = DeleteBackupResponse(this)

        // Builds a fresh value from the block and overwrites any backup set earlier instead of
        // merging into it.
        public fun backup(block: Backup.Builder.() -> Unit) {
            this.backup = Backup.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
