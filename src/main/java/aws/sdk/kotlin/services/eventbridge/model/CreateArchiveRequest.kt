/*
 * Models the input for creating an archive: six nullable fields, including an event pattern held
 * as a plain string and a retention count, copied once from a Builder by the private constructor.
 * The companion invoke and copy both populate a Builder and then call build(), which is the only
 * way to construct one. toString, equals and hashCode each use all six fields in the same order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateArchiveRequest private constructor(builder: Builder) {
    public val archiveName: String? = builder.archiveName
    public val description: String? = builder.description
    public val eventPattern: String? = builder.eventPattern
    public val eventSourceArn: String? = builder.eventSourceArn
    public val kmsKeyIdentifier: String? = builder.kmsKeyIdentifier
    public val retentionDays: Int? = builder.retentionDays

    public companion object {
        /**
         * Any field not assigned inside block is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateArchiveRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateArchiveRequest(")
        append("archiveName=$archiveName,")
        append("description=$description,")
        append("eventPattern=$eventPattern,")
        append("eventSourceArn=$eventSourceArn,")
        append("kmsKeyIdentifier=$kmsKeyIdentifier,")
        append("retentionDays=$retentionDays")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, or 0 for null.
     * With only archiveName set, the five later steps multiply its hash by 31 five times, and the
     * product wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = archiveName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (eventPattern?.hashCode() ?: 0)
        result = 31 * result + (eventSourceArn?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyIdentifier?.hashCode() ?: 0)
        // retentionDays adds its own Int value, so 0 days and an unset value add the same amount.
        result = 31 * result + (retentionDays ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of another runtime class returns false here, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as CreateArchiveRequest

        if (archiveName != other.archiveName) return false
        if (description != other.description) return false
        if (eventPattern != other.eventPattern) return false
        if (eventSourceArn != other.eventSourceArn) return false
        if (kmsKeyIdentifier != other.kmsKeyIdentifier) return false
        if (retentionDays != other.retentionDays) return false

        return true
    }

    /**
     * Seeds a Builder from this request, applies block on top and builds. Fields the block skips
     * keep their current values.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateArchiveRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var archiveName: String? = null
        public var description: String? = null
        public var eventPattern: String? = null
        public var eventSourceArn: String? = null
        public var kmsKeyIdentifier: String? = null
        public var retentionDays: Int? = null

        @PublishedApi
        internal constructor()

        // Copies each field, so copy begins from this request's values.
        @PublishedApi
        internal constructor(x: CreateArchiveRequest) : this() {
            this.archiveName = x.archiveName
            this.description = x.description
            this.eventPattern = x.eventPattern
            this.eventSourceArn = x.eventSourceArn
            this.kmsKeyIdentifier = x.kmsKeyIdentifier
            this.retentionDays = x.retentionDays
        }

        @PublishedApi
        internal fun build(): CreateArchiveRequest = CreateArchiveRequest(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
