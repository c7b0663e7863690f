/*
 * Holds an immutable fleet status made of a context, a message and a status code, all nullable,
 * assembled only through Builder. invoke configures a new Builder and build passes it to the
 * private constructor, while copy starts from an existing status's fields. context and statusCode
 * hold the SdkUnknown-based types, so they compare by the string they wrap. equals, hashCode and
 * toString all cover the three fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FleetStatus private constructor(builder: Builder) {
    public val context: FleetContextCode? = builder.context
    public val message: String? = builder.message
    public val statusCode: FleetStatusCode? = builder.statusCode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FleetStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FleetStatus(")
        append("context=$context,")
        append("message=$message,")
        append("statusCode=$statusCode")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from context's hash (0 if null), then folds in message and statusCode with
        // multiplier 31; all null gives 0.
        var result = context?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of another class is never equal, even if it has the same field values.
        if (other == null || this::class != other::class) return false

        other as FleetStatus

        if (context != other.context) return false
        if (message != other.message) return false
        if (statusCode != other.statusCode) return false

        return true
    }

    /**
     * Builder(this) copies all three fields first, so the block only overrides the fields it
     * assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): FleetStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var context: FleetContextCode? = null
        public var message: String? = null
        public var statusCode: FleetStatusCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FleetStatus) : this() {
            this.context = x.context
            this.message = x.message
            this.statusCode = x.statusCode
        }

        @PublishedApi
        internal fun build(): FleetStatus = FleetStatus(this)

        // Returns the builder as is; no field is given a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
