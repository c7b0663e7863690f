/*
 * Immutable result value holding optional arn, deletionDate and name, assembled through the nested
 * Builder; the three fields flow from Builder to constructor, back into a Builder in copy, and
 * into toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DeleteSecretResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val deletionDate: Instant? = builder.deletionDate
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSecretResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSecretResponse(")
        append("arn=$arn,")
        append("deletionDate=$deletionDate,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // deletionDate is an Instant whose own hashCode is used; with arn hash 1, deletionDate
        // null and name hash 2, the result is (31*1+0)*31+2 = 963.
        result = 31 * result + (deletionDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSecretResponse

        if (arn != other.arn) return false
        // Two responses differing only in deletionDate are unequal; a null date and a set date
        // never match.
        if (deletionDate != other.deletionDate) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteSecretResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var deletionDate: Instant? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        // A field added to the class must also be copied here, or copy will silently reset it to
        // null.
        @PublishedApi
        internal constructor(x: DeleteSecretResponse) : this() {
            this.arn = x.arn
            this.deletionDate = x.deletionDate
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteSecretResponse = DeleteSecretResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
