/*
 * Immutable request holding one nullable flywheelArn, built through the nested Builder by the
 * companion invoke or by copy. The private constructor reads the field once. equals and hashCode
 * depend only on that field.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFlywheelRequest private constructor(builder: Builder) {
    public val flywheelArn: String? = builder.flywheelArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFlywheelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFlywheelRequest(")
        append("flywheelArn=$flywheelArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the string's hash, or 0 when flywheelArn is null.
        var result = flywheelArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or for an instance of any other class before the single field is
        // compared.
        if (other == null || this::class != other::class) return false

        other as DeleteFlywheelRequest

        if (flywheelArn != other.flywheelArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteFlywheelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var flywheelArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFlywheelRequest) : this() {
            // Copies the one field so that an empty copy block reproduces an equal request.
            this.flywheelArn = x.flywheelArn
        }

        @PublishedApi
        internal fun build(): DeleteFlywheelRequest = DeleteFlywheelRequest(this)

        // Returns this builder with flywheelArn untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
