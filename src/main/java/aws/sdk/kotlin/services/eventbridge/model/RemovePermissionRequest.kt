/*
 * Holds the inputs of a remove-permission call: an optional event bus name, an optional statement
 * id and a nullable removeAllPermissions flag. Values move from a Builder, configured by the
 * lambda passed to invoke or copy, into read-only fields when build calls the private constructor.
 * No field is required or checked here.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemovePermissionRequest private constructor(builder: Builder) {
    public val eventBusName: String? = builder.eventBusName
    /**
     * Nullable Boolean, so the flag has three states: true, false, or unset (null). equals keeps
     * each of the three distinct.
     */
    public val removeAllPermissions: Boolean? = builder.removeAllPermissions
    public val statementId: String? = builder.statementId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemovePermissionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemovePermissionRequest(")
        append("eventBusName=$eventBusName,")
        append("removeAllPermissions=$removeAllPermissions,")
        append("statementId=$statementId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventBusName?.hashCode() ?: 0
        // A null flag hashes as 0, apart from the Boolean hashes of true and false. With
        // eventBusName, the flag and statementId all null, the result is 0.
        result = 31 * result + (removeAllPermissions?.hashCode() ?: 0)
        result = 31 * result + (statementId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemovePermissionRequest

        if (eventBusName != other.eventBusName) return false
        if (removeAllPermissions != other.removeAllPermissions) return false
        if (statementId != other.statementId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RemovePermissionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusName: String? = null
        public var removeAllPermissions: Boolean? = null
        public var statementId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemovePermissionRequest) : this() {
            this.eventBusName = x.eventBusName
            this.removeAllPermissions = x.removeAllPermissions
            this.statementId = x.statementId
        }

        @PublishedApi
        internal fun build(): RemovePermissionRequest = RemovePermissionRequest(this)

        internal fun correctErrors(): Builder {
            // Returns the builder unchanged; no missing field gets a default here.
            return this
        }
    }
}
