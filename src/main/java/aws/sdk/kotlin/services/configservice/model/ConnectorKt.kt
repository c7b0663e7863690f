/*
 * Exposes the connector configuration companion object to the builder DSL in Connector.
 */
@file:JvmName("ConnectorKt")

package aws.sdk.kotlin.services.configservice.model

internal val awsSdkKotlinServicesConfigserviceModelConnectorConfigurationDslBuilderRef: ConnectorConfiguration.Companion = ConnectorConfiguration.Companion
