package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a fleet deletion result that carries no fields, so every instance holds the same
 * information. The Builder has nothing to set and exists only so creation and copying go through
 * invoke and copy.
 */
public class DeleteFleetResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFleetResponse(")
        append(")")
    }

    /**
     * Hashing the class keeps hashCode consistent with equals, which treats any two instances as
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFleetResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFleetResponse) : this()

        @PublishedApi
        internal fun build(): DeleteFleetResponse = DeleteFleetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
